/*
 * Wraps Firebase Auth as the app's AccountService: it signs users in, links anonymous accounts,
 * changes credentials and signs out, and publishes the current user as an RMUser on a state flow.
 * The flow is fed by pushUser, which joins the Firebase user with backend details cached in
 * userDetails and identifies the user to RevenueCat, Amplitude and Crashlytics, and to Superwall
 * through toRMUser. Each sign-in path first clears userDetails, pendingEmail and the auth token
 * store, so the push after the auth change loads details for the new account instead of reusing
 * the old ones. Profile edits write the cache and then push so collectors see the change.
 */
package com.pellafen.domain.repository

import app.network.api.body
import app.network.api.errorBody
import app.network.api.response
import android.content.Context
import account.AccountAuthStateListener
import account.CreateUserDetailsCoroutine
import account.FetchUserDetailsCoroutine
import android.util.Log
import app.datastore.AuthTokenStore
import app.network.api.RecipeApi
import com.amplitude.android.Amplitude
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.Firebase
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.auth.auth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellafen.data.local.dao.RMPostDao
import com.pellafen.data.network.model.request.RMPatchUserPreferencesRequest
import com.pellafen.data.network.model.request.RMPostLinkAnonymousUserRequest
import com.pellafen.di.modules.RMUserSessionManager
import com.pellafen.domain.model.AccountService
import com.pellafen.domain.model.RMRCPurchaseController
import com.pellafen.domain.model.RMSubscriptionStatus
import com.pellafen.domain.model.RMUser
import com.pellafen.domain.model.RMUserDetails
import com.revenuecat.purchases.Purchases
import com.singular.sdk.Singular
import com.superwall.sdk.Superwall
import com.superwall.sdk.delegate.RestorationResult
import com.superwall.sdk.identity.setUserAttributes
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Hilt keeps one instance, so the auth-state listener from init is added once and userDetails is
 * one cache shared by all callers.
 */
@Singleton
class AccountServiceImpl
@Inject
constructor(
  internal val pellaFenApi: RecipeApi,
  internal val tokenManager: AuthTokenStore,
  private val session: RMUserSessionManager,
  internal val amplitude: Amplitude,
  private val revenuecatController: RMRCPurchaseController,
  private val postDao: RMPostDao,
  @ApplicationContext private val context: Context,
) : AccountService {

  // Null means the next read in getUserProfile, pushUser or an update method fetches from the
  // backend; each sign-in and signOut set it back to null.
  internal var userDetails: RMUserDetails? = null
  private var pendingEmail: String? = null
  // Set by signInAnonymously before the Firebase call and kept even if that sign-in fails; signOut
  // does not clear it.
  internal var anonymousUserLanguage: String? = null
  // The uid seen by the last auth-state sync; the cached details are dropped when it changes.
  internal var authStateUserId: String? = null
  // Nothing in this class cancels this scope, so work launched on it lives as long as the
  // singleton.
  internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
  // Null only until the first push; markUserAsSubscribed writes the value directly instead of
  // going through pushUser.
  private val userState = MutableStateFlow<RMUser?>(null)

  private val currentUserFlow = userState.asStateFlow()

  init {
    // Every Firebase sign-in, sign-out or user change first syncs the token and the analytics
    // identities, then re-emits the user, on the IO scope (AccountAuthStateListener). The
    // SupervisorJob keeps one failed push from cancelling later ones.
    FirebaseAuth.getInstance().addAuthStateListener(AccountAuthStateListener(this))
  }

  private suspend fun fetchUserDetails(): RMUserDetails {
    return withContext(Dispatchers.IO) {
      // A failed fetch gives empty details. A signed-in user the backend has no record of yet
      // (empty id) is created there; if that fails too, the empty details are returned. Only
      // details with an id are cached, so the next call fetches again.
      val fetched = FetchUserDetailsCoroutine(this@AccountServiceImpl)
      val user = Firebase.auth.currentUser
      val details =
          if (fetched.id.isEmpty() && user != null) {
            try { CreateUserDetailsCoroutine(user, this@AccountServiceImpl) } catch (e: Exception) { fetched }
          } else fetched
      details.also { if (it.id.isNotEmpty()) userDetails = it }
    }
  }

  /** Logs who the auth state now names (or that nobody is signed in). */
  internal fun debugLogCurrentUser(user: FirebaseUser?) {
    Log.d("RMAccountServiceImpl", if (user == null) "No current user" else "Current user: ${user.uid}, anonymous: ${user.isAnonymous}")
  }

  internal suspend fun pushUser(firebaseUser: FirebaseUser?) {
    if (firebaseUser == null) {
      // toRMUser returns a default RMUser for a null user, so the empty details passed here are
      // never read.
      userState.emit(toRMUser(null, RMUserDetails()))
      return
    }

    // Configure RevenueCat for the signed-in user
    Firebase.auth.currentUser?.let { user ->
      try {
        revenuecatController.configureWithUserId(user.uid)
        Purchases.sharedInstance.collectDeviceIdentifiers()
        Purchases.sharedInstance.setFBAnonymousID(AppEventsLogger.getAnonymousAppDeviceGUID(context))
        revenuecatController.syncSubscriptionStatus()

        Log.d("RMAccountServiceImpl", "RevenueCat configured with user ID: ${user.uid}")
      } catch (e: Exception) {
        Log.d("RMAccountServiceImpl", "RevenueCat configuration failed: ${e.message}")
      }
    }
    Log.d("RMAccountServiceImpl", "Pushing user: ${firebaseUser.uid}")
    val details =
        try {
          // A cached value is used as is; otherwise the backend is asked, and any exception
          // becomes empty details so the emit below still happens.
          userDetails ?: withContext(Dispatchers.IO) { fetchUserDetails() }
        } catch (e: Exception) {
          Log.e("PELLAFEN ERROR", "Failed to fetch user details in pushUser: ${e.message ?: "Unknown error"}")
          RMUserDetails()
        }

    // Set user identification for RevenueCat
    if (details.id.isNotEmpty()) {
      // dateCreated is turned into a string because RevenueCat attributes are string values; the
      // other fields already are.
      val attributes =
          mapOf(
              "firstname" to details.firstname,
              "lastname" to details.lastname,
              "email" to details.email,
              "username" to details.username,
              "date_created" to details.dateCreated.toString(),
          )
      try {
        Purchases.sharedInstance.setAttributes(attributes)
      } catch (e: Exception) {
        Log.d("PELLAFEN ERROR", "RevenueCat not configured yet, skipping setAttributes")
      }

      // Identify user in Amplitude
      amplitude.identify(
          mapOf("email" to details.email, "first_name" to details.firstname, "last_name" to details.lastname)
      )

      // Identify user in Crashlytics
      FirebaseCrashlytics.getInstance().setCustomKey("email", details.email)
      FirebaseCrashlytics.getInstance().setCustomKey("first_name", details.firstname)
      FirebaseCrashlytics.getInstance().setCustomKey("last_name", details.lastname)
    }

    // Emits even with empty details, so collectors get the Firebase identity after every push.
    userState.emit(details.let { toRMUser(firebaseUser, it) })
  }

  override val currentUser: Flow<RMUser?>
    get() = currentUserFlow

  // Signed out gives a default RMUser with no backend call; otherwise it joins like pushUser but
  // neither emits to the flow nor touches RevenueCat, Amplitude or Crashlytics.
  override suspend fun getUserProfile(): RMUser {
    val firebaseUser = Firebase.auth.currentUser ?: return RMUser()
    val details = userDetails ?: fetchUserDetails()
    return toRMUser(firebaseUser, details)
  }

  override fun hasUser(): Boolean = Firebase.auth.currentUser != null

  // False both when signed out and when the user is not anonymous.
  override fun isAnonymousUser(): Boolean = Firebase.auth.currentUser?.isAnonymous ?: false

  override suspend fun signInWithEmail(email: String, password: String, onSuccess: () -> Unit) {
    // The cache is cleared before the Firebase call so the push for the new account loads its own
    // details; an exception from Firebase propagates and onSuccess is not called.
    userDetails = null
    pendingEmail = null

    tokenManager.clearAuthStore()
    Firebase.auth.signInWithEmailAndPassword(email, password).await()

    val userId = Firebase.auth.currentUser!!.uid
    val token = tokenManager.currentTokenBlocking()

    // A missing token becomes an empty string in the session rather than an error.
    session.createSession(userId, token ?: "")
    onSuccess()
  }

  override suspend fun signInWithGoogle(idToken: String, onSuccess: () -> Unit) {
    userDetails = null
    pendingEmail = null

    tokenManager.clearAuthStore()
    // The null second argument is the Google access token; the ID token alone builds the
    // credential, and the rest follows the same order as signInWithEmail.
    val credential = GoogleAuthProvider.getCredential(idToken, null)

    Firebase.auth.signInWithCredential(credential).await()

    val userId = Firebase.auth.currentUser!!.uid
    val token = tokenManager.currentTokenBlocking()

    session.createSession(userId, token ?: "")
    onSuccess()
  }

  override suspend fun signInAnonymously(language: String, onSuccess: () -> Unit, onFailure: () -> Unit) {
    userDetails = null
    pendingEmail = null

    tokenManager.clearAuthStore()
    anonymousUserLanguage = language

    try {
      Log.i("RMAccountServiceImpl", "Signing in anonymously...")
      Firebase.auth.signInAnonymously().await()
      Log.i("RMAccountServiceImpl", "Anonymous user signed in successfully")

      // Unlike the other sign-ins, this path stores the Firebase token explicitly before reading
      // it back for the session.
      tokenManager.storeFirebaseToken()

      val userId = Firebase.auth.currentUser!!.uid
      val token = tokenManager.currentTokenBlocking()

      session.createSession(userId, token ?: "")
      onSuccess()
    } catch (e: Exception) {
      // The caller gets both the callback and the rethrown exception, with onFailure running
      // first.
      onFailure()
      Log.e("PELLAFEN ERROR", "Anonymous sign‑in failed: ${e.message}")
      throw e
    }
  }

  override suspend fun linkAccountWithEmail(email: String, password: String, onSuccess: () -> Unit) {
    val credential = EmailAuthProvider.getCredential(email, password)
    // The Firebase link sits outside the try, so a link failure propagates; once linked, backend
    // errors are only logged and onSuccess is skipped.
    Firebase.auth.currentUser!!.linkWithCredential(credential).await()

    try {
      val user = Firebase.auth.currentUser!!
      val userEmail = user.email ?: ""
      val userName = user.displayName ?: ""
      val profileImageUrl = user.photoUrl?.toString()

      // Splits displayName at the first space: "Ana Maria Ruiz" gives firstname "Ana" and lastname
      // "Maria Ruiz", a single word gives that word and an empty lastname, and no display name
      // gives two empty strings.
      val request = RMPostLinkAnonymousUserRequest(email = userEmail, firstname = userName.substringBefore(' '), lastname = userName.substringAfter(' ', ""), profileImageUrl = profileImageUrl)
      pellaFenApi.linkAnonymousUser(request)

      pushUser(Firebase.auth.currentUser)
      onSuccess()
    } catch (e: Exception) {
      Log.e("PELLAFEN ERROR", "Error linking anonymous user on backend: ${e.message}")
    }
  }

  override suspend fun linkAccountWithGoogle(idToken: String, onSuccess: () -> Unit) {
    val credential = GoogleAuthProvider.getCredential(idToken, null)
    // Same flow as linkAccountWithEmail, with a Google credential in place of the email one.
    Firebase.auth.currentUser!!.linkWithCredential(credential).await()

    try {
      val user = Firebase.auth.currentUser!!
      val userEmail = user.email ?: ""
      val userName = user.displayName ?: ""
      val profileImageUrl = user.photoUrl.toString()

      val request = RMPostLinkAnonymousUserRequest(email = userEmail, firstname = userName.substringBefore(' '), lastname = userName.substringAfter(' ', ""), profileImageUrl = profileImageUrl)
      pellaFenApi.linkAnonymousUser(request)

      pushUser(Firebase.auth.currentUser)
      onSuccess()
    } catch (e: Exception) {
      Log.e("PELLAFEN ERROR", "Error linking anonymous user on backend: ${e.message}")
    }
  }

  suspend fun sendEmailVerificationLink(
    email: String,
    url: String,
    packageName: String,
    onSuccess: () -> Unit,
  ) {
    // Email-link sign-in needs handleCodeInApp set to true; the false and null package arguments
    // ask for no install prompt and no minimum app version. The link is completed by
    // signInWithEmailLink with the same email.
    val actionCodeSettings =
        ActionCodeSettings.newBuilder()
            .setHandleCodeInApp(true)
            .setUrl(url)
            .setAndroidPackageName(packageName, false, null)
            .build()

    Firebase.auth.sendSignInLinkToEmail(email, actionCodeSettings).await()
    onSuccess()
  }

  suspend fun signInWithEmailLink(email: String, link: String, onSuccess: () -> Unit) {
    userDetails = null
    pendingEmail = null

    tokenManager.clearAuthStore()

    // The check runs after the cache and token store are cleared, so a rejected link still leaves
    // them empty.
    if (!Firebase.auth.isSignInWithEmailLink(link)) {
      throw IllegalArgumentException("Link is not a valid Firebase email‑sign‑in link.")
    }

    Firebase.auth.signInWithEmailLink(email, link).await()

    val userId = Firebase.auth.currentUser!!.uid
    val token = tokenManager.currentTokenBlocking()

    session.createSession(userId, token ?: "")
    onSuccess()
  }

  override suspend fun updateEmail(password: String, newEmail: String, onSuccess: () -> Unit) {
    val user = Firebase.auth.currentUser ?: error("No authenticated user")
    val currentEmail = user.email ?: error("Authenticated user has no email")

    // The user re-authenticates with the current email and password first, since Firebase asks for
    // a recent sign-in before an email change; a wrong password throws before the email is
    // touched.
    val credential = EmailAuthProvider.getCredential(currentEmail, password)
    user.reauthenticate(credential).await()

    user.updateEmail(newEmail).await()
    // The push emits the new email from the Firebase user and reuses the cached backend details as
    // they are.
    pushUser(user)
    onSuccess()
  }

  override suspend fun updatePassword(password: String, newPassword: String, onSuccess: () -> Unit) {
    val user = Firebase.auth.currentUser ?: error("No authenticated user")
    val email = user.email ?: error("Authenticated user has no email")

    // Same re-authentication step as updateEmail; a wrong current password throws before anything
    // changes.
    val credential = EmailAuthProvider.getCredential(email, password)
    user.reauthenticate(credential).await()
    user.updatePassword(newPassword).await()
    pushUser(user)
    onSuccess()
  }

  suspend fun updateDisplayName(displayName: String) {
    val profileChangeRequest = UserProfileChangeRequest.Builder().setDisplayName(displayName).build()
    // Only the Firebase profile changes; the push re-emits it with the cached details.
    Firebase.auth.currentUser!!.updateProfile(profileChangeRequest).await()
    pushUser(Firebase.auth.currentUser)
  }

  override suspend fun sendPasswordResetEmail(email: String, onSuccess: () -> Unit) {
    try {
      Firebase.auth.sendPasswordResetEmail(email).await()
      onSuccess()
    } catch (e: Exception) {
      Log.e("PELLAFEN ERROR", "Forgot‑password flow failed: ${e.message}")
      throw e
    }
  }

  override suspend fun updateProfileImage(imageUrl: String) {
    // This and the two methods below share one pattern: fill the cache if empty, replace fields
    // with copy, then push. The new value goes to the cache and the emitted user; no backend call
    // is made here.
    val details = userDetails ?: fetchUserDetails()
    userDetails = details.copy(profileImageUrl = imageUrl)
    pushUser(Firebase.auth.currentUser)
  }

  override suspend fun updateUsername(username: String) {
    val details = userDetails ?: fetchUserDetails()
    userDetails = details.copy(username = username)
    pushUser(Firebase.auth.currentUser)
  }

  override suspend fun updateFullName(firstname: String, lastname: String) {
    val details = userDetails ?: fetchUserDetails()
    userDetails = details.copy(firstname = firstname, lastname = lastname)
    pushUser(Firebase.auth.currentUser)
  }

  override suspend fun updateUserPreferences(language: String?, autoTranslate: Boolean?, onSuccess: () -> Unit) {
    try {
      val request = RMPatchUserPreferencesRequest(language = language, autoTranslate = autoTranslate)
      val result = pellaFenApi.patchUserPreferences(request)
      // The cache is updated only after the backend accepts the patch. A null argument keeps that
      // preference, so language null and autoTranslate true keep the cached language and set
      // autoTranslate. Failures are logged, onSuccess is skipped and nothing is thrown.
      if (!result.response.isSuccessful) {
        Log.e("PELLAFEN ERROR", "Error updating user preferences: ${result.response.code}")
        return
      }
      val details = userDetails ?: fetchUserDetails()
      userDetails =
          details.copy(
              preferences =
                  details.preferences.copy(
                      language = language ?: details.preferences.language,
                      autoTranslate = autoTranslate ?: details.preferences.autoTranslate,
                  )
          )
      onSuccess()
    } catch (e: Exception) {
      Log.e("PELLAFEN ERROR", "Catch error updating user preferences: ${e.message}")
    }
  }

  override fun markUserAsSubscribed() {
    // Changes only the flow value; userDetails keeps its own subscription status, which the next
    // pushUser emits.
    userState.value = userState.value?.copy(details = userState.value?.details?.copy(subscription = userState.value!!.details!!.subscription.copy(status = RMSubscriptionStatus.ACTIVE)))
  }

  override suspend fun checkUsernameAvailability(username: String): Boolean {
    val result = pellaFenApi.checkUsernameAvailable(username)
    // False on any non-success response and on a body that is null or false.
    return result.response.isSuccessful && result.body == true
  }

  // Clears the cache, stored posts, token store and session, and resets Amplitude, Singular,
  // Superwall and RevenueCat. Firebase sign-out comes last, and its auth-state push emits the
  // signed-out user.
  override suspend fun signOut() {
    userDetails = null
    pendingEmail = null
    postDao.deleteAllPosts()
    tokenManager.clearAuthStore()
    // clearSession runs on a new scope and is not awaited, while the session field below is nulled
    // at once.
    CoroutineScope(Dispatchers.IO).launch { session.clearSession() }
    session.session = null
    amplitude.reset()
    Singular.unsetCustomUserId()
    Superwall.instance.reset()
    revenuecatController.logOut()
    FirebaseCrashlytics.getInstance().log("User logged out")
    Firebase.auth.signOut()
  }

  override suspend fun deleteAccount(onSuccess: () -> Unit, onFailure: () -> Unit) {
    // The backend delete comes first; on a non-success response onFailure runs and the Firebase
    // user stays signed in. Exceptions from the call propagate.
    val result = pellaFenApi.deleteUser()

    if (!result.response.isSuccessful) {
      onFailure()
      return
    }

    signOut()
    onSuccess()
  }

  // Empty string when signed out.
  override fun getCurrentUserId(): String = Firebase.auth.currentUser?.uid ?: ""

  suspend fun getTokenId(): String {
    // getIdToken(true) forces a refresh from Firebase instead of returning a cached token; being
    // signed out or getting a null token both give an empty string.
    val firebaseToken = Firebase.auth.currentUser?.getIdToken(true)?.await()
    return firebaseToken?.let {
      val tokenResult = it.token
      if (tokenResult != null) {
        tokenResult
      } else {
        ""
      }
    } ?: ""
  }

  override suspend fun restorePurchases(onSuccess: () -> Unit, onFailure: () -> Unit) {
    val restorationResult = revenuecatController.restorePurchases()
    when (restorationResult) {
      is RestorationResult.Restored -> onSuccess()
      is RestorationResult.Failed -> {
        // onFailure runs before the error, which may be null, is logged.
        onFailure()
        Log.d("RMAccountServiceImpl", "RevenueCat restore failed: ${restorationResult.error?.message}")
      }
    }
  }

  companion object {
    fun toRMUser(user: FirebaseUser?, details: RMUserDetails): RMUser {
      if (user == null) return RMUser()

      // The provider label is "email" if any provider is password, else the first provider's id,
      // else "unknown": [google.com, password] gives "email", [google.com] gives "google.com" and
      // an empty list gives "unknown".
      val method =
          user.providerData
              .firstOrNull {
                it.providerId == "password"
              }
              ?.let { "email" }
              ?: user.providerData.firstOrNull()?.providerId ?: "unknown"

      // Runs on every conversion with a non-null user, getUserProfile included, so Superwall
      // receives the details even when they are empty.
      Superwall.instance.setUserAttributes(mapOf(
        "username" to details.username,
        "max_imports" to details.maxImports,
        "firstname" to details.firstname,
        "lastname" to details.lastname,
        "email" to details.email,
        "appUserId" to details.id,
      ))

      // Email and display name come from the Firebase user, not the details; missing ones become
      // empty strings.
      return RMUser(
          id = user.uid,
          email = user.email ?: "",
          provider = method,
          displayName = user.displayName ?: "",
          isAnonymous = user.isAnonymous,
          details = details,
      )
    }
  }
}
