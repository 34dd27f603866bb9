package app.grid

import androidx.compose.foundation.lazy.grid.GridCells

/** The recipe grid's columns: two, as in the recipe grid of the cookbooks ([app.recipe.list.RecipeGrid]). */
fun RecipeGridCells(): GridCells = GridCells.Fixed(2)
