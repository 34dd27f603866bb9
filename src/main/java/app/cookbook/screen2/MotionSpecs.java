/*
 * Static holders that wrap sixteen ComposableSingletons members in ComposableLambdaImpl instances,
 * each created untracked (false) with its own key. Every use therefore shares one lambda object
 * made when the class initializes. What each field shows is decided by the member it wraps, not by
 * the field's name. For example, MORE_OPTIONS_ADD_PHOTO wraps menuLabel and VISIBILITY wraps
 * progressContent.
 */
package app.cookbook.screen2;

/** Composable lambdas shared by the cookbook screen. */
public abstract class MotionSpecs {

    /**
     * All sixteen integer keys in this class are distinct, so a new field should get a key not
     * already used here.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl EMPTY_STATE = new androidx.compose.runtime.internal.ComposableLambdaImpl(1417915527, false, ComposableSingletons.emptyStateText);

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl CLOSE_FOR_ALT_COOKBOOKS = new androidx.compose.runtime.internal.ComposableLambdaImpl(638841602, false, ComposableSingletons.closeButton);

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl SEARCH_BACK_BUTTON = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1276957287, false, ComposableSingletons.backButton);

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl SEARCH_CLEAR_BUTTON = new androidx.compose.runtime.internal.ComposableLambdaImpl(-389266933, false, ComposableSingletons.clearSearchButton);

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl SEARCH_MORE_OPTIONS = new androidx.compose.runtime.internal.ComposableLambdaImpl(627005236, false, ComposableSingletons.moreOptionsButton);

    /**
     * This field wraps menuLabel and the next one wraps menuIconLabel. Their photo and image names
     * say nothing about which of the two members each renders.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl MORE_OPTIONS_ADD_PHOTO = new androidx.compose.runtime.internal.ComposableLambdaImpl(565854896, false, ComposableSingletons.menuLabel);

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl MORE_OPTIONS_ADD_IMAGE = new androidx.compose.runtime.internal.ComposableLambdaImpl(2075558599, false, ComposableSingletons.menuIconLabel);

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl TITLE_SEARCH = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1139057745, false, ComposableSingletons.searchButton);

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl MORE_OPTIONS_CHANGE_TITLE = new androidx.compose.runtime.internal.ComposableLambdaImpl(817879334, false, ComposableSingletons.moreOptionsMenuItem);

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl LOADING = new androidx.compose.runtime.internal.ComposableLambdaImpl(1384879398, false, ComposableSingletons.loadingText);

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ERROR = new androidx.compose.runtime.internal.ComposableLambdaImpl(33314255, false, ComposableSingletons.errorText);

    /**
     * OFFLINE wraps labelText, and LOADING and ERROR above wrap loadingText and errorText.
     * Changing what any of these shows means changing the wrapped member.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl OFFLINE = new androidx.compose.runtime.internal.ComposableLambdaImpl(345420462, false, ComposableSingletons.labelText);

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl MORE_OPTIONS_INSERT_SECTION = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1519140360, false, ComposableSingletons.moreOptionsIcon);

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl RETRY = new androidx.compose.runtime.internal.ComposableLambdaImpl(1455549743, false, ComposableSingletons.retryText);

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl SHARED_ELEMENT = new androidx.compose.runtime.internal.ComposableLambdaImpl(211113179, false, ComposableSingletons.sharedElementRow);

    /**
     * Besides VISIBILITY, other fields whose names differ from their content include
     * SHARED_ELEMENT, which wraps sharedElementRow, and TITLE_SEARCH, which wraps searchButton.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl VISIBILITY = new androidx.compose.runtime.internal.ComposableLambdaImpl(2016937484, false, ComposableSingletons.progressContent);
}
