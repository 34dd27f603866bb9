package app.cookbooks

/** What the in-app import screen imports from when it has no page URL to send. */
enum class RecipeImportType {
    TEXT,
    IMAGE
}
