/*
 * Resume point for the suspending fetchByPostId call on the editor screen view model.
 * invokeSuspend stores the resumed value, marks the call as resumed and re-enters that method with
 * this continuation.
 */
package app.posteditor;

import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class PostEditorFetchContinuation extends ContinuationImpl {
    public RMPostEditorScreenViewModel currentViewModel;
    public Object result;
    public int resultFlags;
    public final RMPostEditorScreenViewModel viewModel;

    public PostEditorFetchContinuation(RMPostEditorScreenViewModel rMPostEditorScreenViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = rMPostEditorScreenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is kept on the continuation, where the re-entered call can read it.
        this.result = obj;
        // Sign bit marks a resumed call so fetchByPostId continues where it suspended.
        this.resultFlags |= Integer.MIN_VALUE;
        // The id argument is null on re-entry; the resumed call works from the state saved on this
        // continuation instead.
        return this.viewModel.fetchByPostId(null, this);
    }
}
