/*
 * Coroutine body that sets a Boolean MutableState to true and then calls initialize on the
 * cookbook view model with the stored cookbook id and ready callback. create copies the four
 * captured values into a fresh instance bound to the given continuation, and invoke builds that
 * instance and runs invokeSuspend on it once, returning Unit.
 */
package app.cookbook;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.KFunction;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class CookbookInitEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $shown;
    public final RMCookbookScreenViewModel $viewModel;
    public final String $cookbookId;
    public final KFunction $onReady;

    public CookbookInitEffect(MutableState mutableState, RMCookbookScreenViewModel rMCookbookScreenViewModel, String str, KFunction function1, Continuation continuation) {
        super(2, continuation);
        this.$shown = mutableState;
        this.$viewModel = rMCookbookScreenViewModel;
        this.$cookbookId = str;
        this.$onReady = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.$cookbookId;
        KFunction function1 = this.$onReady;
        return new CookbookInitEffect(this.$shown, this.$viewModel, str, function1, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CookbookInitEffect cookbookInitEffectA = (CookbookInitEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body makes no suspending call, so it completes within this call and its result is
        // not needed.
        cookbookInitEffectA.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableState mutableState = this.$shown;
        // The flag is written only while it is false; initialize still runs on every invocation,
        // even when the flag was already true.
        if (!((Boolean) mutableState.getValue()).booleanValue()) {
            mutableState.setValue(Boolean.TRUE);
        }
        this.$viewModel.initialize(this.$cookbookId, this.$onReady);
        return Unit.INSTANCE;
    }
}
