/*
 * Sets up third-party SDKs and the user session once, when the application process starts. The
 * steps after super.onCreate() read the injected fields, so these must be set by then. Singular is
 * initialized first, then Superwall is configured with the injected purchase controller and given
 * the injected delegate. Last, a signed-in Firebase user's token is fetched and passed with the
 * uid to the session manager.
 */
package com.pellafen

import app.datastore.AuthTokenStore
import app.di2.HiltBaseApplication
import app.di2.TokenFetcher
import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import com.pellafen.di.modules.RMUserSessionManager
import com.pellafen.domain.model.RMRCPurchaseController
import com.pellafen.domain.model.RMSWDelegate
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig
import com.superwall.sdk.Superwall
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

@HiltAndroidApp
class PellaFenHiltApp : HiltBaseApplication() {

    @Inject
    lateinit var purchaseController: RMRCPurchaseController


    @Inject
    lateinit var superwallDelegate: RMSWDelegate

    @Inject
    lateinit var session: RMUserSessionManager

    @Inject
    lateinit var tokenManager: AuthTokenStore



    override fun onCreate() {
        super.onCreate()
        // Singular Configuration and Initialization
        val config = SingularConfig("YOUR_SINGULAR_API_KEY", "YOUR_SINGULAR_SECRET")

        // A Singular init that throws an Exception is only logged, so startup still goes on to
        // Superwall.
        try {
            Singular.init(applicationContext, config)
            Log.d("Singular", "SDK initialized successfully")
        } catch (e: Exception) {
            Log.e("Singular", "SDK initialization failed: " + e.message)
        }


        // Step 1: Configure Superwall SDK
        Superwall.configure(
            applicationContext = this,
            apiKey = "YOUR_SUPERWALL_API_KEY",
            purchaseController = purchaseController,
        )


        // Step 2: Attach our custom delegate
        Superwall.instance.delegate = superwallDelegate

        val currentUser = Firebase.auth.currentUser
        if (currentUser != null) {
            // runBlocking holds the calling thread until TokenFetcher finishes on the Default
            // dispatcher, and a null token means no session is created.
            val token = runBlocking(
                Dispatchers.Default,
                TokenFetcher(this)
            ) as String?

            if (token != null) {
                val uid = currentUser.uid
                session.createSession(uid, token)
            }
        }
        // Fails fast if the session manager was not injected
        session
    }



}
