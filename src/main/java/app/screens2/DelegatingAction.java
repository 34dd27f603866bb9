/*
 * Adapts a zero-argument action to Function0, where the variant fixed at construction decides only
 * whether the action's result is converted or thrown away. Each call to invoke runs the wrapped
 * action exactly once, and nothing is shared between calls beyond the two final fields.
 */
package app.screens2;

import coil3.network.okhttp.OkHttpNetworkFetcher;

import okhttp3.Call;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Wraps one action and picks what to do with it by variant. Variants 2, 3 and 4 are Coil's
 * network-client lambdas: the action gives the OkHttp call factory, returned as Coil's network
 * client. Every other value, including negatives and anything above 28, runs the action and
 * returns kotlin.Unit.INSTANCE.
 */
public final class DelegatingAction implements Function0 {
    /**
     * Cases 0, 1, 5 through 28 and the default all behave the same, so only the values 2, 3 and 4
     * change what invoke returns.
     */
    public final int variant;

    /**
     * Runs once per invoke; for variants 2 to 4 its result must be an okhttp3.Call.Factory, or the
     * cast in those branches throws ClassCastException.
     */
    public final Function0 action;

    public DelegatingAction(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    /**
     * The Unit branches return the shared kotlin.Unit.INSTANCE, so callers cannot tell which of
     * them ran; only the converting branches return something built from the action's result.
     */
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                action.invoke();

                return kotlin.Unit.INSTANCE;
            case 1:
                action.invoke();

                return kotlin.Unit.INSTANCE;
            case 2:
                // The cast comes before conversion. For example, variant 3 with an action
                // returning an OkHttpClient, which implements Call.Factory, returns that client
                // passed through asNetworkClient.
                return OkHttpNetworkFetcher.asNetworkClient((Call.Factory) action.invoke());
            case 3:
                return OkHttpNetworkFetcher.asNetworkClient((Call.Factory) action.invoke());
            case 4:
                return OkHttpNetworkFetcher.asNetworkClient((Call.Factory) action.invoke());
            case 5:
                action.invoke();

                return kotlin.Unit.INSTANCE;
            case 6:
                action.invoke();

                return kotlin.Unit.INSTANCE;
            case 7:
                action.invoke();

                return kotlin.Unit.INSTANCE;
            case 8:
                action.invoke();

                return kotlin.Unit.INSTANCE;
            case 9:
                action.invoke();

                return kotlin.Unit.INSTANCE;
            case 10:
                action.invoke();

                return kotlin.Unit.INSTANCE;
            case 11:
                action.invoke();

                return kotlin.Unit.INSTANCE;
            case 12:
                action.invoke();

                return kotlin.Unit.INSTANCE;
            case 13:
                action.invoke();

                return kotlin.Unit.INSTANCE;
            case 14:
                action.invoke();

                return kotlin.Unit.INSTANCE;
            case 15:
                action.invoke();

                return kotlin.Unit.INSTANCE;
            case 16:
                action.invoke();

                return kotlin.Unit.INSTANCE;
            case 17:
                // The shrunk build handed the action to a static RMInAppImportScreenViewModel.create
                // that no class has; nothing builds this variant, so it runs the action like the
                // others.
                action.invoke();

                return kotlin.Unit.INSTANCE;
            case 18:
                action.invoke();

                return kotlin.Unit.INSTANCE;
            case 19:
                action.invoke();

                return kotlin.Unit.INSTANCE;
            case 20:
                action.invoke();

                return kotlin.Unit.INSTANCE;
            case 21:
                action.invoke();

                return kotlin.Unit.INSTANCE;
            case 22:
                action.invoke();

                return kotlin.Unit.INSTANCE;
            case 23:
                action.invoke();

                return kotlin.Unit.INSTANCE;
            case 24:
                action.invoke();

                return kotlin.Unit.INSTANCE;
            case 25:
                action.invoke();

                return kotlin.Unit.INSTANCE;
            case 26:
                action.invoke();

                return kotlin.Unit.INSTANCE;
            case 27:
                action.invoke();

                return kotlin.Unit.INSTANCE;
            case 28:
                action.invoke();

                return kotlin.Unit.INSTANCE;
            // Reached by values such as -1 or 29, which behave like case 0: the action runs and
            // its result is discarded.
            default:
                action.invoke();

                return kotlin.Unit.INSTANCE;
        }
    }
}
