/*
 * Declares the HTTP endpoints for posts, cookbooks, groceries, the meal planner, nutrition, recipe
 * importing, users, ratings and subscriptions as Retrofit methods. Each method ends with a
 * Continuation, so Kotlin callers use it as a suspend function and Retrofit builds the request
 * from the annotations alone. Every result is wrapped in a Response, so a non-2xx status arrives
 * as a value the caller must check with isSuccessful instead of as an exception, and body() is
 * null in that case. Several methods share one verb and path and differ only in the body type the
 * converter serialises.
 */
package app.network.api;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.google.gson.JsonElement;
import com.pellafen.data.network.model.Cookbook;
import com.pellafen.data.network.model.Ingredient;
import com.pellafen.data.network.model.RMGroceries;
import com.pellafen.data.network.model.RMGroceriesItem;
import com.pellafen.data.network.model.RMGroceriesRecipesToAdd;
import com.pellafen.data.network.model.RMMappedRecipe;
import com.pellafen.data.network.model.RMMealPlanItem;
import com.pellafen.data.network.model.RMPost;
import com.pellafen.data.network.model.RMPostNutrition;
import com.pellafen.data.network.model.ThumbnailResponse;
import com.pellafen.data.network.model.request.CreateCookbookRequest;
import com.pellafen.data.network.model.request.DeleteCookbookRequest;
import com.pellafen.data.network.model.request.DeletePostsFromCookbookRequest;
import com.pellafen.data.network.model.request.DeletePostsRequest;
import com.pellafen.data.network.model.request.GetSearchedCookbookRecipesRequest;
import com.pellafen.data.network.model.request.RMAddPostRatingRequest;
import com.pellafen.data.network.model.request.RMAddPostsToCookbooksRequest;
import com.pellafen.data.network.model.request.RMAddRemoveFromCookbooksRequest;
import com.pellafen.data.network.model.request.RMCreateMealPlanItemRequest;
import com.pellafen.data.network.model.request.RMDeleteGroceriesItemsRequest;
import com.pellafen.data.network.model.request.RMDeleteGroceriesRecipeRequest;
import com.pellafen.data.network.model.request.RMDeleteMealPlanItemsRequest;
import com.pellafen.data.network.model.request.RMEditRecipeRequest;
import com.pellafen.data.network.model.request.RMImportByImageRequest;
import com.pellafen.data.network.model.request.RMImportByTextRequest;
import com.pellafen.data.network.model.request.RMImportResultRequest;
import com.pellafen.data.network.model.request.RMPatchGroceriesItemsRequest;
import com.pellafen.data.network.model.request.RMPatchPostImageUrlRequest;
import com.pellafen.data.network.model.request.RMPatchPostNotesRequest;
import com.pellafen.data.network.model.request.RMPatchUser;
import com.pellafen.data.network.model.request.RMPatchUserEmailRequest;
import com.pellafen.data.network.model.request.RMPatchUserPreferencesRequest;
import com.pellafen.data.network.model.request.RMPostConversionEventsRequest;
import com.pellafen.data.network.model.request.RMPostCreateUserRequest;
import com.pellafen.data.network.model.request.RMPostGetIngredientsGroceryFromPostRequest;
import com.pellafen.data.network.model.request.RMPostGroceriesIngredientsRequest;
import com.pellafen.data.network.model.request.RMPostGroceriesItemsRequest;
import com.pellafen.data.network.model.request.RMPostGroceriesRecipesItemsRequest;
import com.pellafen.data.network.model.request.RMPostLinkAnonymousUserRequest;
import com.pellafen.data.network.model.request.RMPostNutritionByIngredientsRequest;
import com.pellafen.data.network.model.request.RMPostNutritionByPostIdRequest;
import com.pellafen.data.network.model.request.RMPostPurchaseTokenRequest;
import com.pellafen.data.network.model.request.RMPostUserAnonymousRequest;
import com.pellafen.data.network.model.request.RMPutGroceriesItemsRequest;
import com.pellafen.data.network.model.request.RMPutUsernameRequest;
import com.pellafen.data.network.model.request.RMRecipeSearchRequest;
import com.pellafen.data.network.model.request.RMSaveRecipeURLRequest;
import com.pellafen.data.network.model.request.RMUpdateMealPlanDateRequest;
import com.pellafen.data.network.model.request.RMUpdateNutritionRequest;
import com.pellafen.data.network.model.request.UpdateCookbookRequest;
import com.pellafen.domain.model.RMSubscription;
import com.pellafen.domain.model.RMUserDetails;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface RecipeApi {
    /**
     * The id goes into the query string, so id "abc" gives DELETE /v1/posts?id=abc. A Unit body
     * type means only the status and headers of the reply are used.
     */
    @DELETE("/v1/posts")
    Object deletePost(@Query("id") final String id, final Continuation<? super Response<Unit>> continuation);

    @POST("/v2/conversions")
    Object postConversionEvents(@Body final RMPostConversionEventsRequest request, final Continuation<? super Response<Unit>> continuation);

    /**
     * Shares POST /v5/importing/recipe with importRecipeFromImage, so the server can tell them
     * apart only by the JSON body. The reply is kept as a Gson JsonElement so the caller reads its
     * shape itself.
     */
    @POST("/v5/importing/recipe")
    Object importRecipeFromText(@Body final RMImportByTextRequest request, final Continuation<? super Response<JsonElement>> continuation);

    @HTTP(hasBody = true, method = "DELETE", path = "v1/planner/items")
    Object deleteMealPlanItems(@Body final RMDeleteMealPlanItemsRequest request, final Continuation<? super Response<Unit>> continuation);

    @HTTP(hasBody = true, method = "DELETE", path = "/v1/cookbooks/posts")
    Object deletePostsFromCookbook(@Body final DeletePostsFromCookbookRequest request, final Continuation<? super Response<Unit>> continuation);

    @GET("/v5/cookbooks/posts")
    Object getCookbook(@Query("id") final String id, final Continuation<? super Response<Cookbook>> continuation);

    @POST("/v3/extension/{userId}/recipe")
    Object postExtensionRecipe(@Path("userId") final String userId, @Body final RMImportResultRequest request, final Continuation<? super Response<JsonElement>> continuation);

    @PATCH("/v1/groceries/items")
    Object patchGroceriesItems(@Body final RMPatchGroceriesItemsRequest request, final Continuation<? super Response<RMGroceriesItem>> continuation);

    @POST("/v2/groceries/recipes/items")
    Object postGroceriesRecipesItems(@Body final RMPostGroceriesRecipesItemsRequest request, final Continuation<? super Response<Unit>> continuation);

    @HTTP(hasBody = true, method = "DELETE", path = "/v1/groceries/recipes/items")
    Object deleteGroceriesRecipe(@Body final RMDeleteGroceriesRecipeRequest request, final Continuation<? super Response<Unit>> continuation);

    @POST("/v5/importing/recipe")
    Object importRecipeFromImage(@Body final RMImportByImageRequest request, final Continuation<? super Response<JsonElement>> continuation);

    @GET("/v1/posts/thumbnail")
    Object getPostThumbnail(@Query("id") final String id, final Continuation<? super Response<ThumbnailResponse>> continuation);

    /**
     * PATCH /v1/posts is also declared by patchPostNotes; this variant expects the updated post in
     * the reply, while the notes variant discards the body.
     */
    @PATCH("/v1/posts")
    Object patchPostImageUrl(@Body final RMPatchPostImageUrlRequest request, final Continuation<? super Response<RMPost>> continuation);

    /**
     * Unlike most paths here this one has no version prefix; putUserRating uses PUT on the same
     * /recipe/{id}/user-rating resource to set the rating this call removes.
     */
    @DELETE("/recipe/{id}/user-rating")
    Object deleteUserRating(@Path("id") final String id, final Continuation<? super Response<Unit>> continuation);

    @POST("/v1/user/anonymous/link")
    Object linkAnonymousUser(@Body final RMPostLinkAnonymousUserRequest request, final Continuation<? super Response<Unit>> continuation);

    @HTTP(hasBody = true, method = "DELETE", path = "/v2/posts")
    Object deletePosts(@Body final DeletePostsRequest request, final Continuation<? super Response<Unit>> continuation);

    /**
     * Shares POST /v1/posts/nutrition with postNutritionByPostId. Both return RMPostNutrition and
     * differ only in whether the body carries ingredients or a post id.
     */
    @POST("/v1/posts/nutrition")
    Object postNutritionByIngredients(@Body final RMPostNutritionByIngredientsRequest request, final Continuation<? super Response<RMPostNutrition>> continuation);

    /**
     * Sends the new username with PUT, not PATCH. checkUsernameAvailable uses GET on the same path
     * to test a candidate name.
     */
    @PUT("/v1/user/username")
    Object patchUsername(@Body final RMPutUsernameRequest request, final Continuation<? super Response<Unit>> continuation);

    @PUT("/v1/groceries/items")
    Object putGroceriesItems(@Body final RMPutGroceriesItemsRequest request, final Continuation<? super Response<Unit>> continuation);

    /**
     * The name is sent as ?username=..., and the server's boolean is read from the body only when
     * the Response is successful.
     */
    @GET("/v1/user/username")
    Object checkUsernameAvailable(@Query("username") final String username, final Continuation<? super Response<Boolean>> continuation);

    @GET("/v1/user")
    Object getUser(final Continuation<? super Response<RMUserDetails>> continuation);

    @POST("/v2/groceries/ingredients")
    Object postGroceriesIngredients(@Body final RMPostGroceriesIngredientsRequest request, final Continuation<? super Response<List<Ingredient>>> continuation);

    @POST("/v1/search/posts/user")
    Object searchUserPosts(@Body final RMRecipeSearchRequest request, final Continuation<? super Response<List<String>>> continuation);

    @POST("/v3/user")
    Object createUser(@Body final RMPostCreateUserRequest request, final Continuation<? super Response<RMUserDetails>> continuation);

    @POST("/v3/importing/recipe/url")
    Object saveRecipeFromUrl(@Body final RMSaveRecipeURLRequest request, final Continuation<? super Response<RMPost>> continuation);

    /**
     * The sort=latest query is fixed in the relative URL, so every call sends it and no parameter
     * can change it.
     */
    @GET("/v5/cookbooks?sort=latest")
    Object getCookbooks(final Continuation<? super Response<List<Cookbook>>> continuation);

    @GET("/v1/posts")
    Object getPost(@Query("id") final String id, final Continuation<? super Response<RMPost>> continuation);

    @POST("/v2/user/tokens/purchase")
    Object postPurchaseToken(@Body final RMPostPurchaseTokenRequest request, final Continuation<? super Response<Unit>> continuation);

    /**
     * PATCH /v2/user is declared twice; this method and patchUser send different body types to the
     * same resource, and both discard the reply body.
     */
    @PATCH("/v2/user")
    Object patchUserEmail(@Body final RMPatchUserEmailRequest request, final Continuation<? super Response<Unit>> continuation);

    @PATCH("/v2/user")
    Object patchUser(@Body final RMPatchUser request, final Continuation<? super Response<Unit>> continuation);

    @PATCH("/v1/posts")
    Object patchPostNotes(@Body final RMPatchPostNotesRequest request, final Continuation<? super Response<Unit>> continuation);

    /**
     * Sends an empty POST whose fixed path is its only input; deleteSubscription issues DELETE on
     * the same path, and restoreSubscriptions is a separate bodiless POST.
     */
    @POST("/v1/subscriptions/pellafen")
    Object postSubscription(final Continuation<? super Response<Unit>> continuation);

    @POST("/v1/search/cookbook")
    Object searchCookbookRecipes(@Body final GetSearchedCookbookRecipesRequest request, final Continuation<? super Response<List<String>>> continuation);

    /**
     * POST /v3/cookbooks/posts is declared again as addPostsToCookbooks with a different body
     * type, so the method a caller picks decides the JSON shape sent.
     */
    @POST("/v3/cookbooks/posts")
    Object addRemovePostsFromCookbooks(@Body final RMAddRemoveFromCookbooksRequest request, final Continuation<? super Response<Unit>> continuation);

    @GET("/v1/subscriptions")
    Object getSubscriptions(final Continuation<? super Response<List<RMSubscription>>> continuation);

    @POST("v1/planner/items")
    Object createMealPlanItem(@Body final RMCreateMealPlanItemRequest request, final Continuation<? super Response<RMMealPlanItem>> continuation);

    /**
     * Each int becomes its own query parameter in declaration order, so fromDay 1 and toDay 7 give
     * ?from_day=1&to_day=7&from_month=..., with day, month and year of both ends sent separately.
     * No leading slash, so the path resolves under the base URL's path.
     */
    @GET("v1/planner/items")
    Object getMealPlanItems(@Query("from_day") final int fromDay, @Query("to_day") final int toDay, @Query("from_month") final int fromMonth, @Query("to_month") final int toMonth, @Query("from_year") final int fromYear, @Query("to_year") final int toYear, final Continuation<? super Response<List<RMMealPlanItem>>> continuation);

    @POST("/v1/user/anonymous")
    Object createAnonymousUser(@Body final RMPostUserAnonymousRequest request, final Continuation<? super Response<RMUserDetails>> continuation);

    /**
     * The long id is turned into its decimal string for the {itemId} segment, so 42 gives
     * v1/planner/items/42, and the updated item comes back in the body.
     */
    @PATCH("v1/planner/items/{itemId}")
    Object updateMealPlanDate(@Path("itemId") final long itemId, @Body final RMUpdateMealPlanDateRequest request, final Continuation<? super Response<RMMealPlanItem>> continuation);

    /**
     * Unlike the two POST nutrition calls, this uses PUT on the same /v1/posts/nutrition path and
     * returns the stored nutrition.
     */
    @PUT("/v1/posts/nutrition")
    Object updatePostNutrition(@Body final RMUpdateNutritionRequest request, final Continuation<? super Response<RMPostNutrition>> continuation);

    @POST("/v3/cookbooks/posts")
    Object addPostsToCookbooks(@Body final RMAddPostsToCookbooksRequest request, final Continuation<? super Response<Unit>> continuation);

    @DELETE("/v1/subscriptions/pellafen")
    Object deleteSubscription(final Continuation<? super Response<Unit>> continuation);

    /**
     * Uses POST to fetch data: the body names the post, and the reply lists the recipe ingredients
     * that can be added to groceries.
     */
    @POST("/v2/groceries/recipes/ingredients")
    Object getGroceryIngredientsFromPost(@Body final RMPostGetIngredientsGroceryFromPostRequest request, final Continuation<? super Response<RMGroceriesRecipesToAdd>> continuation);

    @GET("/v1/groceries")
    Object getGroceries(final Continuation<? super Response<RMGroceries>> continuation);

    /**
     * Create and update both return the resulting Cookbook; updateCookbook uses PATCH on the same
     * /v4/cookbooks path, and deleteCookbook uses a bodied DELETE on /v1/cookbooks.
     */
    @POST("/v4/cookbooks")
    Object createCookbook(@Body final CreateCookbookRequest request, final Continuation<? super Response<Cookbook>> continuation);

    @POST("/v1/subscriptions/restore")
    Object restoreSubscriptions(final Continuation<? super Response<Unit>> continuation);

    /**
     * Replaces the post with PUT /v1/posts and returns the saved post, while patchPostImageUrl and
     * patchPostNotes use PATCH on the same path for partial changes.
     */
    @PUT("/v1/posts")
    Object editPost(@Body final RMEditRecipeRequest request, final Continuation<? super Response<RMPost>> continuation);

    /**
     * Returns the list of created grocery items, while putGroceriesItems on the same path discards
     * its reply and patchGroceriesItems returns a single item.
     */
    @POST("/v2/groceries/items")
    Object postGroceriesItems(@Body final RMPostGroceriesItemsRequest request, final Continuation<? super Response<List<RMGroceriesItem>>> continuation);

    @PATCH("/v4/cookbooks")
    Object updateCookbook(@Body final UpdateCookbookRequest request, final Continuation<? super Response<Cookbook>> continuation);

    @DELETE("/v1/user")
    Object deleteUser(final Continuation<? super Response<Unit>> continuation);

    @PATCH("/v1/users/preferences")
    Object patchUserPreferences(@Body final RMPatchUserPreferencesRequest request, final Continuation<? super Response<Unit>> continuation);

    @POST("/v1/posts/nutrition")
    Object postNutritionByPostId(@Body final RMPostNutritionByPostIdRequest request, final Continuation<? super Response<RMPostNutrition>> continuation);

    @PUT("/recipe/{id}/user-rating")
    Object putUserRating(@Path("id") final String id, @Body final RMAddPostRatingRequest request, final Continuation<? super Response<Unit>> continuation);

    @HTTP(hasBody = true, method = "DELETE", path = "/v1/cookbooks")
    Object deleteCookbook(@Body final DeleteCookbookRequest request, final Continuation<? super Response<Unit>> continuation);

    /**
     * Sends an RMMappedRecipe directly as the body and returns the created post.
     */
    @POST("/v1/posts")
    Object createPost(@Body final RMMappedRecipe request, final Continuation<? super Response<RMPost>> continuation);

    @HTTP(hasBody = true, method = "DELETE", path = "/v1/groceries/items")
    Object deleteGroceriesItems(@Body final RMDeleteGroceriesItemsRequest request, final Continuation<? super Response<Unit>> continuation);
}
