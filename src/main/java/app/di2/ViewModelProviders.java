package app.di2;

import l7.c_2;

/**
 * Provider slots for view-model dependencies. Unlike the singleton component's providers, these
 * fields are not final.
 */
public final class ViewModelProviders implements U5.b_2, k7.a_2 {
    public c_2 repositoryProvider;
    public c_2 sessionProvider;
    public c_2 networkProvider;
    public c_2 cacheProvider;
    public c_2 authProvider;
    public c_2 dataStoreProvider;
    public c_2 analyticsProvider;
}
