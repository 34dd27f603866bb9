package f;

/**
 * Adds access to an A_2, through getOnBackPressedDispatcher(), on top of androidx.lifecycle.w_2.
 */
public interface B_2 extends androidx.lifecycle.w_2 {
    A_2 getOnBackPressedDispatcher();
}
