package app.cookbooks

import com.pellafen.data.network.model.RMImportingResult

/**
 * Pairs an imported recipe with the user's import allowance details.
 */
data class RecipeImportResult(
    val recipe: RMImportingResult,
    val userDetailsOfImport: UserDetailsOfImport
)
