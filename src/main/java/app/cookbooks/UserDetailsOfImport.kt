package app.cookbooks

/**
 * Holds a user's import allowance; both limits are stored as strings.
 */
data class UserDetailsOfImport(
    val userIsFree: Boolean,
    val maxImports: String,
    val smartImports:String,
)
