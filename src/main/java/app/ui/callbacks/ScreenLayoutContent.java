/*
 * Captures every argument of a screen layout call and replays them into FloatMath.layoutScreen
 * whenever invoke is called with a Composer. The captured arguments are the item list, three
 * pieces of mutable state, the click, remove, query and sort handlers, and six content slots. The
 * states are passed by reference, so the layout receives the same state objects that the creator
 * holds.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.layout.FloatMath;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLayoutContent implements Function2 {
    public final List items;
    public final MutableState selectedState;
    public final MutableState expandedState;
    public final MutableState queryState;
    public final Function1 onItemClick;
    public final Function1 onItemRemove;
    public final Function2 header;
    public final Function2 itemContent;
    public final Function2 footer;
    public final Function1 onQueryChange;
    public final Function2 topBar;
    public final Function1 onSortChange;
    public final Function2 emptyContent;
    public final Function2 bottomBar;

    public ScreenLayoutContent(List items, MutableState selectedState, MutableState expandedState, MutableState queryState, Function1 onItemClick, Function1 onItemRemove, Function2 header, Function2 itemContent, Function2 footer, Function1 onQueryChange, Function2 topBar, Function1 onSortChange, Function2 emptyContent, Function2 bottomBar, int changed) {
        this.items = items;
        this.selectedState = selectedState;
        this.expandedState = expandedState;
        this.queryState = queryState;
        this.onItemClick = onItemClick;
        this.onItemRemove = onItemRemove;
        this.header = header;
        this.itemContent = itemContent;
        this.footer = footer;
        this.onQueryChange = onQueryChange;
        this.topBar = topBar;
        this.onSortChange = onSortChange;
        this.emptyContent = emptyContent;
        this.bottomBar = bottomBar;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags come from the fixed value 224689 through f0.b_2.B, so they do not vary with
        // changedArg, which is only required to be a non-null Integer.
        int changed = f0.b_2.B(224689);
        // Arguments go out in field order. Several neighbouring fields share a type, so a
        // reordering would compile but hand the wrong slot or handler to the layout.
        FloatMath.layoutScreen(this.items, this.selectedState, this.expandedState, this.queryState, this.onItemClick, this.onItemRemove, this.header, this.itemContent, this.footer, this.onQueryChange, this.topBar, this.onSortChange, this.emptyContent, this.bottomBar, composer, changed);
        return Unit.INSTANCE;
    }
}
