package app.di2;

import l7.c_2;

/**
 * Per-activity component. It keeps the singleton component it was created from and a reference to
 * itself.
 */
public final class ActivityComponentImpl implements f7.a_2, dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.e_2, k7.a_2 {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityComponentImpl self;
    public final c_2 lazyProvider;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent) {
        this.self = this;
        this.singletonComponent = singletonComponent;
        // The factory provider is built once per component, when the component is constructed.
        this.lazyProvider = l7.a_2.a(new ViewModelFactoryProvider());
    }
}
