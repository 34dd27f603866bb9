/*
 * Hilt calls activity(...) and then build() to get each activity's component. build() creates a
 * ViewModelKeys from the singleton component and the retained component (an ActivityComponentImpl)
 * that the constructor received.
 */
package app.di2;

import android.app.Activity;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the activity component (ViewModelKeys) under an activity-retained component.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonComponentImpl singletonComponent;
    private final ActivityComponentImpl retainedComponent;

    public ActivityCBuilder(SingletonComponentImpl singletonComponent, ActivityComponentImpl retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    /**
     * Keeps nothing from the activity and returns this builder for chaining.
     */
    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Each call makes a new ViewModelKeys over the same two components.
        return new ViewModelKeys(singletonComponent, retainedComponent);
    }
}
