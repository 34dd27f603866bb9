package app.groceries

/** How the grocery list is ordered; stored by name under sortOptionKey. */
enum class SortOption {
    AISLE,
    RECIPE,
    MANUAL,
    ALPHABETICAL,
}
