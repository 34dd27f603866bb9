package f;

/**
 * Adds access to an OnBackPressedDispatcher, through getOnBackPressedDispatcher(), on top of
 * LifecycleOwner.
 */
public interface B_2 extends androidx.lifecycle.LifecycleOwner {
    androidx.activity.OnBackPressedDispatcher getOnBackPressedDispatcher();
}
