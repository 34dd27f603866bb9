/*
 * Replays a captured call to RecipeImageKt.RecipeImage with a name string, a modifier, a rounded
 * corner shape and a boolean. Both kind branches make the identical call, so kind only decides
 * which case runs. The flags mask is passed with bit 1 forced on through
 * RecomposeScopeImplKt.updateChangedFlags, and defaults is passed unchanged.
 */
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.shape.RoundedCornerShape;
import kotlin.jvm.functions.Function2;

/** Composes {@link RecipeImageKt#RecipeImage} with the captured arguments. */
public final class RecipeSectionLambda implements Function2 {

    /**
     * Set by the creator; 0 and every other value lead to the same RecipeImage call.
     */
    public final int kind;
    public final String name;
    public final Modifier style;
    /**
     * Holds the RoundedCornerShape that is passed third to RecipeImage.
     */
    public final RoundedCornerShape callback;
    public final boolean size;
    public final int flags;
    public final int defaults;

    public RecipeSectionLambda(String str, Modifier modifier, RoundedCornerShape callback,
                               boolean size, int flags, int defaults, int kind) {
        this.kind = kind;
        this.name = str;
        this.style = modifier;
        this.callback = callback;
        this.size = size;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                ((Integer) obj1).intValue();
                RecipeImageKt.RecipeImage(
                    name, style, callback,
                    size, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), defaults);
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) obj1).intValue();
                RecipeImageKt.RecipeImage(
                    name, style, callback,
                    size, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), defaults);
                return kotlin.Unit.INSTANCE;
        }
    }
}
