package app.groceries;

public abstract class CommonComposablesB {
    public static final n0.c_2 lambdaFive;
    public static final n0.c_2 lambdaSix;
    public static final n0.c_2 lambdaSeven;
    public static final n0.c_2 lambdaEight;

    static {
        // Built once during class initialization, so every use shares the same wrapper around each
        // ScreenLambda.
        lambdaFive = new n0.c_2(920940654, ScreenLambda.titleFour, false);
        lambdaSix = new n0.c_2(-650807710, ScreenLambda.moreOptionsIcon, false);
        lambdaSeven = new n0.c_2(-2139238594, ScreenLambda.titleSix, false);
        lambdaEight = new n0.c_2(753858476, ScreenLambda.titleSeven, false);
    }
}
