package app.recipe.ui3

import com.pellafen.data.network.model.RMPostThumbnail

/**
 * Click callbacks that open a recipe by its route.
 */
object RecipeClickAction {
    
    /**
     * The id is read when the callback runs, so id 42 gives the route "recipe/42".
     */
    fun onClickAction(onRecipeClick: (String) -> Unit, thumbnail: RMPostThumbnail): () -> Unit = {
        onRecipeClick("recipe/${thumbnail.id}")
    }
    
    fun onItemClickAction(onRecipeClick: (String) -> Unit, thumbnail: RMPostThumbnail): () -> Unit = {
        onRecipeClick("recipe/${thumbnail.id}")
    }
}
