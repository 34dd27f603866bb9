/*
 * Builds a view model component from two sources: the singleton and activity components come in
 * through the constructor, and the saved state handle comes through a setter. build() hands all
 * three to a new SessionScopeModule. Because of that, savedStateHandle() has to be called before
 * build().
 */
package app.di2;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds one view model component (SessionScopeModule) per view model that Hilt's factory
 * creates, around that view model's SavedStateHandle.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonComponentImpl singletonComponent;
    private final ActivityComponentImpl retainedComponent;
    /**
     * This field is only set by savedStateHandle(), and build() passes it on as it stands, so a
     * build before that call gives the component a null handle.
     */
    private SavedStateHandle savedStateHandle;

    public ViewModelCBuilder(SingletonComponentImpl singletonComponent, ActivityComponentImpl retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new SessionScopeModule(singletonComponent, retainedComponent, savedStateHandle);
    }
}
