/*
 * Loads the user's saved recipes into an observable screen state. getAllSavedRecipe starts a fetch
 * only when no recipes are held yet or when the caller forces it. Each result the repository flow
 * emits is mapped onto a new SavedRecipesState: success replaces the list, loading keeps the
 * current list and raises the flag, and failure keeps the current list and lowers the flag. The
 * flow is collected in the view model's scope, so results arrive after the call returns.
 */
package com.pellafen.feature_saved.presentation;

import androidx.lifecycle.ViewModel;

import checks.NullChecks;

import collections.EmptyLists;

import common.CoroutineHelpers;
import common.FlowHelpers;
import common.StateFactory;
import common.ViewModelScopes;

import continuations.ResumeCallback;

import feed.FeedItem;

import flows.ImageUploadFlow;
import flows.OnEachFlow;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import recipes.SavedRecipesState;

import saved.GetSavedRecipesBlock;
import saved.SavedRecipesRepository;

import state.ObservableState;
import state.WritableState;

import suspending.LambdaMetadata;
import suspending.SuspendBlock;

import ui.ProfileUiEvent;

public final class SavedRecipesVM extends ViewModel {
    public final SavedRecipesRepository savedRecipesRepository;
    public final ObservableState mutableState;
    /**
     * state and mutableState are the same object, so writes through mutableState are immediately
     * visible through state.
     */
    public final ObservableState state;

    public SavedRecipesVM(SavedRecipesRepository savedRecipesRepository) {
        this.savedRecipesRepository = savedRecipesRepository;
        ObservableState initialState = StateFactory.createState(new SavedRecipesState(0));
        this.mutableState = initialState;
        this.state = initialState;
    }

    public final void getAllSavedRecipe(boolean forceRefresh) {
        // With three recipes already held and forceRefresh false, nothing is fetched. A successful
        // fetch that returns an empty list leaves the list empty, so the next call fetches again
        // even without forceRefresh.
        if (((SavedRecipesState) this.state.getValue()).savedRecipes.isEmpty() || forceRefresh) {
            SavedRecipesRepository repository = this.savedRecipesRepository;
            repository.getClass();
            GetSavedRecipesBlock fetchBlock = new GetSavedRecipesBlock(repository, null);
            ImageUploadFlow savedRecipesFlow = new ImageUploadFlow<>(fetchBlock);

            // Maps every emitted result of the saved-recipes flow onto the screen state.
            @LambdaMetadata(c = "com.pellafen.feature_saved.presentation.SavedRecipesVM$getAllSavedRecipe$1", f = "SavedRecipesVM.kt", l = {}, m = "invokeSuspend")
            final class OnSavedRecipesResult extends SuspendBlock implements Function2 {
                // The result being handled in this run; create stores it on a fresh block before
                // invokeSuspend reads it.
                public Object latestValue;

                public OnSavedRecipesResult(ResumeCallback<? super OnSavedRecipesResult> continuation) {
                    super(2, (ResumeCallback) continuation);
                }

                @Override
                public final ResumeCallback<Unit> create(Object value, ResumeCallback<?> continuation) {
                    OnSavedRecipesResult block = new OnSavedRecipesResult((ResumeCallback) continuation);
                    block.latestValue = value;
                    return (ResumeCallback<Unit>) (ResumeCallback) block;
                }

                @Override
                public final Object invokeSuspend(Object outcome) {
                    // A failed outcome throws here before any state is written.
                    CoroutineHelpers.throwOnFailure(outcome);
                    ProfileUiEvent result = (ProfileUiEvent) this.latestValue;
                    if (result instanceof ProfileUiEvent.Success) {
                        SavedRecipesVM vm = SavedRecipesVM.this;
                        WritableState mutableState = vm.mutableState;
                        SavedRecipesState current = (SavedRecipesState) vm.state.getValue();
                        List savedRecipes = (List) result.data;
                        // A Success carrying no data is treated as an empty list, so the state
                        // never holds a null list.
                        if (savedRecipes == null) {
                            savedRecipes = EmptyLists.EMPTY;
                        }
                        current.getClass();
                        NullChecks.checkParameterNotNull(savedRecipes, "savedRecipes");
                        // The second constructor argument is false on Success and Failure and true
                        // only on Loading.
                        mutableState.setValue(new SavedRecipesState(savedRecipes, false));
                    } else {
                        WritableState mutableState;
                        SavedRecipesState newState;
                        if (result instanceof ProfileUiEvent.Loading) {
                            SavedRecipesVM vm = SavedRecipesVM.this;
                            mutableState = vm.mutableState;
                            // Loading keeps the recipes already shown and only changes the flag.
                            List<FeedItem> savedRecipes = ((SavedRecipesState) vm.state.getValue()).savedRecipes;
                            NullChecks.checkParameterNotNull(savedRecipes, "savedRecipes");
                            newState = new SavedRecipesState(savedRecipes, true);
                            mutableState.setValue(newState);
                        } else if (result instanceof ProfileUiEvent.Failure) {
                            SavedRecipesVM vm = SavedRecipesVM.this;
                            mutableState = vm.mutableState;
                            // Failure also keeps the current list, so recipes loaded earlier stay
                            // visible after a failed refresh.
                            List<FeedItem> savedRecipes = ((SavedRecipesState) vm.state.getValue()).savedRecipes;
                            NullChecks.checkParameterNotNull(savedRecipes, "savedRecipes");
                            newState = new SavedRecipesState(savedRecipes, false);
                            mutableState.setValue(newState);
                        }
                    }
                    // Any other result type falls through without writing state.
                    return Unit.INSTANCE;
                }

                @Override
                public final Object invoke(Object value, Object continuation) {
                    // The entry point OnEachFlow calls for each value: it builds a block holding
                    // the value, then runs it at once.
                    return ((OnSavedRecipesResult) (Object) create((ProfileUiEvent) value, (ResumeCallback) continuation)).invokeSuspend(Unit.INSTANCE);
                }
            }
            OnSavedRecipesResult resultHandler = new OnSavedRecipesResult(null);
            // Wires the handler to the repository flow and starts collection in the view model's
            // scope; the method returns without waiting for results.
            FlowHelpers.launchIn(new OnEachFlow(resultHandler, savedRecipesFlow), ViewModelScopes.viewModelScope(this));
        }
    }
}
