package app.cookbook.screen2;

/** Composable lambdas shared by the cookbook screen. */
public abstract class MotionSpecs {

    /**
     * Every constant here is built once when the class initializes and is shared by all users.
     * ComposableSingletons fields are read during that initialization, so a static cycle back into
     * this class would capture null. The last argument is false in every entry; keep each int
     * argument exactly as given.
     */
    public static final n0.c_2 EMPTY_STATE = new n0.c_2(
            1417915527,
            ComposableSingletons.emptyStateText,
            false
    );

    public static final n0.c_2 CLOSE_FOR_ALT_COOKBOOKS = new n0.c_2(
            638841602,
            ComposableSingletons.closeButton,
            false
    );

    public static final n0.c_2 SEARCH_BACK_BUTTON = new n0.c_2(
            -1276957287,
            ComposableSingletons.backButton,
            false
    );

    public static final n0.c_2 SEARCH_CLEAR_BUTTON = new n0.c_2(
            -389266933,
            ComposableSingletons.clearSearchButton,
            false
    );

    public static final n0.c_2 SEARCH_MORE_OPTIONS = new n0.c_2(
            627005236,
            ComposableSingletons.moreOptionsButton,
            false
    );

    public static final n0.c_2 MORE_OPTIONS_ADD_PHOTO = new n0.c_2(
            565854896,
            ComposableSingletons.menuLabel,
            false
    );

    public static final n0.c_2 MORE_OPTIONS_ADD_IMAGE = new n0.c_2(
            2075558599,
            ComposableSingletons.menuIconLabel,
            false
    );

    public static final n0.c_2 TITLE_SEARCH = new n0.c_2(
            -1139057745,
            ComposableSingletons.searchButton,
            false
    );

    public static final n0.c_2 MORE_OPTIONS_CHANGE_TITLE = new n0.c_2(
            817879334,
            ComposableSingletons.moreOptionsMenuItem,
            false
    );

    public static final n0.c_2 LOADING = new n0.c_2(
            1384879398,
            ComposableSingletons.loadingText,
            false
    );

    public static final n0.c_2 ERROR = new n0.c_2(
            33314255,
            ComposableSingletons.errorText,
            false
    );

    public static final n0.c_2 OFFLINE = new n0.c_2(
            345420462,
            ComposableSingletons.labelText,
            false
    );

    public static final n0.c_2 MORE_OPTIONS_INSERT_SECTION = new n0.c_2(
            -1519140360,
            ComposableSingletons.moreOptionsIcon,
            false
    );

    public static final n0.c_2 RETRY = new n0.c_2(
            1455549743,
            ComposableSingletons.retryText,
            false
    );

    public static final n0.c_2 SHARED_ELEMENT = new n0.c_2(
            211113179,
            ComposableSingletons.sharedElementRow,
            false
    );

    public static final n0.c_2 VISIBILITY = new n0.c_2(
            2016937484,
            ComposableSingletons.progressContent,
            false
    );
}
