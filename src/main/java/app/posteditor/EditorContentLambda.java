/*
 * Composable body with two variants; when Compose calls it with a Composer and changed flags, it
 * forwards a fixed set of editor inputs to one child composable. Variant 0 calls
 * FloatMath.editorSection and variant 1 calls ComposeHelpers.PostEditorContent. The constructor
 * used picks the variant. The payload, callback and extra fields hold different types per variant,
 * and invoke casts them back by variant, so field contents and variant must stay matched.
 */
package app.posteditor;

import app.editorui.FloatMath;
import app.functions.BottomBarContent;
import app.functions.Function1;
import app.functions.Function2;
import app.lang.Unit;
import app.navigation2.FlowController;
import app.runtime.ChangedBitsKt;
import app.runtime.Composer;
import app.ui2.ComposeHelpers;
import com.pellafen.data.network.model.RMPost;
import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel;
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel;
import com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel;
import com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel;

import kotlin.jvm.functions.Function0;

public final class EditorContentLambda implements Function2 {
    public final RMPostEditorContentViewModel contentViewModel;

    public final RMPostEditorInfoViewModel infoViewModel;

    public final RMPostEditorNutritionViewModel nutritionViewModel;

    public final String text;

    /**
     * Holds a String in variant 0 and an RMPost in variant 1.
     */
    public final Object payload;

    public final RMPostEditorScreenViewModel screenViewModel;

    public final Function1 onChange;

    /**
     * Holds a FlowController in variant 0 and a Function1 in variant 1.
     */
    public final Object extra;

    /**
     * Holds a Function0 in variant 0 and a BottomBarContent in variant 1.
     */
    public final Object callback;

    public final int variant;


    /**
     * The variant comes from which constructor is called, not from the variant argument. This one
     * always sets 0, so invoke takes the editorSection branch.
     */
    public EditorContentLambda(String text, Function1 onChange, Function0 callback, String payload, RMPostEditorScreenViewModel screenViewModel, RMPostEditorContentViewModel contentViewModel, RMPostEditorInfoViewModel infoViewModel, RMPostEditorNutritionViewModel nutritionViewModel, FlowController flowController, int variant) {
        this.variant = 0;
        this.text = text;
        this.onChange = onChange;
        this.callback = callback;
        this.payload = payload;
        this.screenViewModel = screenViewModel;
        this.contentViewModel = contentViewModel;
        this.infoViewModel = infoViewModel;
        this.nutritionViewModel = nutritionViewModel;
        this.extra = flowController;
    }


    /**
     * Sets variant 1 whatever the variant argument says. The BottomBarContent goes into callback
     * and the second Function1 into extra.
     */
    public EditorContentLambda(RMPost rMPost, RMPostEditorScreenViewModel screenViewModel, RMPostEditorContentViewModel contentViewModel, RMPostEditorInfoViewModel infoViewModel, RMPostEditorNutritionViewModel nutritionViewModel, BottomBarContent bottomBarContent, String text, Function1 onChange, Function1 extra, int variant) {
        this.variant = 1;
        this.payload = rMPost;
        this.screenViewModel = screenViewModel;
        this.contentViewModel = contentViewModel;
        this.infoViewModel = infoViewModel;
        this.nutritionViewModel = nutritionViewModel;
        this.callback = bottomBarContent;
        this.text = text;
        this.onChange = onChange;
        this.extra = extra;
    }

    @Override 
    public final Object invoke(Object obj, Object changedFlags) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) changedFlags).intValue();
                // The caller's flags are unboxed, but the child gets changedBits(1), a fixed
                // value, so its flags never depend on the flags passed to this call.
                int defaults = ChangedBitsKt.changedBits(1);
                FloatMath.editorSection(text, 
                    onChange, (Function0) callback, (String) payload, screenViewModel, 
                    contentViewModel, infoViewModel, nutritionViewModel, 
                    (FlowController) extra, 
                    composer, 
                    defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) changedFlags).intValue();
                // Variant 1 likewise gives its child fixed flags from a constant passed through
                // changedBits, instead of the incoming flags.
                int bits = ChangedBitsKt.changedBits(12779521);
                RMPost rmPost = (RMPost) payload;
                RMPostEditorContentViewModel contentModel = contentViewModel;
                ComposeHelpers.PostEditorContent(rmPost, screenViewModel, contentModel, this.infoViewModel, nutritionViewModel, (BottomBarContent) callback, this.text, onChange, (Function1) extra, composer2, bits);
                return Unit.INSTANCE;
        }
    }
}
