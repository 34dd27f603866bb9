package app.groceries;

public abstract class CommonComposablesA {
    public static final n0.c_2 lambdaOne;
    public static final n0.c_2 lambdaTwo;
    public static final n0.c_2 lambdaThree;
    public static final n0.c_2 lambdaFour;

    static {
        // Built once during class initialization, so every use shares the same wrapper around each
        // ScreenLambda.
        lambdaOne = new n0.c_2(-871205304, ScreenLambda.titleOne, false);
        lambdaTwo = new n0.c_2(742588840, ScreenLambda.backIcon, false);
        lambdaThree = new n0.c_2(-267068597, ScreenLambda.titleTwo, false);
        lambdaFour = new n0.c_2(372613492, ScreenLambda.titleThree, false);
    }
}
