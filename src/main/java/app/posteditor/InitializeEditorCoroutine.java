/*
 * Coroutine body that runs RMPostEditorScreenViewModel.initialize once, with a tag and the
 * content, info and nutrition view models captured at construction. create copies those captured
 * values into a fresh instance bound to the given continuation. invoke then runs that copy's
 * invokeSuspend directly.
 */
package app.posteditor;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel;
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel;
import com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel;
import com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel;

public final class InitializeEditorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RMPostEditorInfoViewModel infoViewModel;

    public final RMPostEditorNutritionViewModel nutritionViewModel;

    public final RMPostEditorContentViewModel contentViewModel;

    public final String tag;

    public final RMPostEditorScreenViewModel screenViewModel;


    public InitializeEditorCoroutine(RMPostEditorScreenViewModel screenViewModel, String tag, RMPostEditorContentViewModel contentViewModel, RMPostEditorInfoViewModel infoViewModel, RMPostEditorNutritionViewModel nutritionViewModel, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) arguments that invoke takes.
        super(2, continuation);
        this.screenViewModel = screenViewModel;
        this.tag = tag;
        this.contentViewModel = contentViewModel;
        this.infoViewModel = infoViewModel;
        this.nutritionViewModel = nutritionViewModel;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        Object infoViewModel = this.infoViewModel;
        RMPostEditorNutritionViewModel rMPostEditorNutritionViewModel = this.nutritionViewModel;
        return new InitializeEditorCoroutine(this.screenViewModel, this.tag, this.contentViewModel, (RMPostEditorInfoViewModel) infoViewModel, rMPostEditorNutritionViewModel, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) continuationArg;
        InitializeEditorCoroutine coroutine = (InitializeEditorCoroutine) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;

    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        Object infoModel = this.infoViewModel;
        RMPostEditorNutritionViewModel postEditorNutritionViewModel = this.nutritionViewModel;
        // Rethrows the failure, before initialize runs, if the coroutine was resumed with one.
        ResultKt.throwOnFailure(obj);

        // initialize is an ordinary call, so it completes on the thread running this coroutine
        // before Unit is returned.
        this.screenViewModel.initialize(this.tag , this.contentViewModel, 
            (RMPostEditorInfoViewModel) infoModel, 
            postEditorNutritionViewModel);
        return Unit.INSTANCE;
    }
}
