// Stand-in for Credential Manager's errors (androidx.credentials:credentials, see
// CredentialManager.kt): the base type the app catches and the "no credential" case.
package androidx.credentials.exceptions

abstract class GetCredentialException(val type: String, val errorMessage: CharSequence?) :
    Exception(errorMessage?.toString())

/** No credential is available to satisfy the request (here: no Google account is set). */
class NoCredentialException(errorMessage: CharSequence?) :
    GetCredentialException("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", errorMessage)
