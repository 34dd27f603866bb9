/*
 * Hilt builder for the activity-retained component. It holds the singleton component and creates
 * an ActivityComponentImpl from it on each build().
 */
package app.di2;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component (ActivityComponentImpl) for an activity's retained view
 * model, as Hilt's ActivityRetainedComponentManager asks for it.
 */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonComponentImpl singletonComponent;

    public ActivityRetainedCBuilder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /**
     * The holder is accepted to satisfy the builder interface but is not stored; the call only
     * returns this for chaining.
     */
    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        // Each call creates a new ActivityComponentImpl, and every instance shares the one
        // singleton component.
        return new ActivityComponentImpl(singletonComponent);
    }
}
