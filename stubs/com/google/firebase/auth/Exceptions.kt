// Stand-in for Firebase Auth's exceptions (com.google.firebase:firebase-auth, not served here):
// the types the app catches, thrown by the local sign-in stand-in (see FirebaseAuth.kt).
// FirebaseException itself is the real class (play-services-basement).
package com.google.firebase.auth

import com.google.firebase.FirebaseException

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

/** Malformed e-mail, wrong password, bad or expired credential. */
open class FirebaseAuthInvalidCredentialsException(errorCode: String, message: String) :
    FirebaseAuthException(errorCode, message)

/** A password shorter than 6 characters. */
class FirebaseAuthWeakPasswordException(errorCode: String, message: String, val reason: String?) :
    FirebaseAuthInvalidCredentialsException(errorCode, message)

/** No account for that e-mail, or the credential belongs to another user. */
class FirebaseAuthInvalidUserException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)

/** The e-mail or the Google account is already used by another account. */
class FirebaseAuthUserCollisionException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)
