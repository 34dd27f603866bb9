/*
 * Fetches the signed-in user's details from the backend. A non-success response, a missing body or
 * a caught Exception each yields a default RMUserDetails() instead of an error, so a failure looks
 * the same as a default record.
 */
package account

import app.network.api.body
import app.network.api.errorBody
import app.network.api.response
import android.util.Log
import com.pellafen.domain.model.RMUserDetails
import com.pellafen.domain.repository.AccountServiceImpl

internal suspend fun FetchUserDetailsCoroutine(
    accountService: AccountServiceImpl
): RMUserDetails {
    return try {
        val response = accountService.pellaFenApi.getUser()
        if (response.response.isSuccessful) {
            response.body ?: RMUserDetails()
        } else {
            RMUserDetails()
        }
    } catch (e: Exception) {
        Log.e("APP ERROR", "Error fetching user details: \\${e.message ?: "Unknown error"}")
        RMUserDetails()
    }
}
