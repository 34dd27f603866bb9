/*
 * Defers a call of a stored one-argument callback for one cookbook, choosing by kind whether the
 * callback receives the Cookbook itself or its id.
 */
package app.cookbook.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.pellafen.data.network.model.Cookbook;

import kotlin.jvm.functions.Function0;

public final class CookbookSelectAction implements Function0 {
    public final Function1 callback;
    public final Cookbook cookbook;
    public final int kind;

    public CookbookSelectAction(Function1 function1, Cookbook cookbook, int i) {
        this.kind = i;
        this.callback = function1;
        this.cookbook = cookbook;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 pass the whole Cookbook, while 2 and every other value pass getId(). Kind
        // 5 therefore behaves like kind 2, and the callback gets a String there.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.cookbook);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.cookbook);
                return Unit.INSTANCE;
            case 2:
                String id = this.cookbook.getId();
                this.callback.invoke(id);
                return Unit.INSTANCE;
            default:
                String id2 = this.cookbook.getId();
                this.callback.invoke(id2);
                return Unit.INSTANCE;
        }
    }
}
