package app.auth.ui;

import n0.c_2;

/**
 * Static holders that pair a fixed key with one shared content instance, so every access returns
 * the same object. Field names do not follow slot names: settingsDialog wraps errorDialogSlot
 * (variant 1) and errorDialog wraps loadErrorSlot (variant 6).
 */
public abstract class AuthComposables {
    public static final c_2 backButton;
    public static final c_2 emptyContent;
    public static final c_2 errorDialog;
    public static final c_2 fallbackDialog;
    public static final c_2 primaryContent;
    public static final c_2 retryDialog;
    public static final c_2 secondaryContent;
    public static final c_2 settingsDialog;
    public static final c_2 tertiaryContent;
    public static final c_2 titledDialog;
    public static final c_2 toolbarContent;

    static {
        // Reads AuthSlotContent's static instances. AuthSlotContent reads titledDialog back only
        // inside invoke, so neither class needs the other's fields during static initialisation.
        AuthSlotContent authSlotContent = AuthSlotContent.backButtonSlot;
        // No two holders here share a key.
        backButton = new c_2(109113495, authSlotContent, false);
        ButtonContentLambda buttonContentLambda = ButtonContentLambda.textButtonFirst;
        primaryContent = new c_2(397135641, buttonContentLambda, false);
        ButtonContentLambda buttonContentLambda2 = ButtonContentLambda.textButtonSecond;
        secondaryContent = new c_2(487195931, buttonContentLambda2, false);
        AuthSlotContent authSlotContent2 = AuthSlotContent.emptySlot;
        emptyContent = new c_2(176806569, authSlotContent2, false);
        AuthSlotContent authSlotContent3 = AuthSlotContent.titledDialogSlot;
        titledDialog = new c_2(1520498619, authSlotContent3, false);
        AuthSlotContent authSlotContent4 = AuthSlotContent.toolbarSlot;
        toolbarContent = new c_2(-1925646934, authSlotContent4, false);
        ButtonContentLambda buttonContentLambda3 = ButtonContentLambda.button;
        tertiaryContent = new c_2(47098475, buttonContentLambda3, false);
        AuthSlotContent authSlotContent5 = AuthSlotContent.loadErrorSlot;
        errorDialog = new c_2(1117018941, authSlotContent5, false);
        AuthSlotContent authSlotContent6 = AuthSlotContent.fallbackSlot;
        fallbackDialog = new c_2(-692884644, authSlotContent6, false);
        AuthSlotContent authSlotContent7 = AuthSlotContent.errorDialogSlot;
        settingsDialog = new c_2(-1211269260, authSlotContent7, false);
        AuthSlotContent authSlotContent8 = AuthSlotContent.retryDialogSlot;
        retryDialog = new c_2(-1066859565, authSlotContent8, false);
    }
}
