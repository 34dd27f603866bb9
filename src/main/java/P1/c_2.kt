package P1

import androidx.credentials.exceptions.GetCredentialException

/**
 * Stands for Credential Manager's GetPublicKeyCredentialDomException (built from a DOM error) and
 * GetCredentialCustomException (built from a type the app doesn't know), which
 * app.share.ui.createDomException returns.
 */
class c_2(type: String, errorMessage: CharSequence?) : GetCredentialException(type, errorMessage) {
    /** The DOM error, for an exception built from one. */
    var domError: Q1.a_2? = null

    constructor(domError: Q1.a_2, errorMessage: CharSequence?) :
        this(TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION + "/" + domError.type, errorMessage) {
        this.domError = domError
    }

    companion object {
        const val TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION =
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION"
    }
}
