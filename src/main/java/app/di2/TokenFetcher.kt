/*
 * Suspending block that returns the result of app.tokenManager.currentTokenBlocking() as an
 * untyped value.
 */
package app.di2

import com.pellafen.PellaFenHiltApp
import kotlinx.coroutines.CoroutineScope

class TokenFetcher(
    val app: PellaFenHiltApp,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        app.tokenManager.currentTokenBlocking()
}
