package app.ui.callbacks;

/**
 * These fields are created once at class initialisation, and every use shares the same two
 * instances.
 */
public abstract class ComposeLambdas {
    public static final n0.c_2 errorState = new n0.c_2(1302108310, ActionButtonContent.labelText, false);
    public static final n0.c_2 emptyState = new n0.c_2(250981069, ActionButtonContent.bodyText, false);
}
