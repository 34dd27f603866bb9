/*
 * Calls the captured Function1 with the captured string and returns Unit. All five id branches (0
 * to 3 and the default) make the same call, so id does not change the outcome.
 */
package app.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Passes its own captured String to a callback. */
public final class StringCallbackLambda implements Function0 {

    /**
     * Any int is accepted; values other than 0 to 3 fall to the default branch, which behaves the
     * same way.
     */
    public final int id;
    public final Function1 callback;
    public final String text;

    public StringCallbackLambda(String text, int id, Function1 callback) {
        this.id = id;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                 callback.invoke(text);
                 return kotlin.Unit.INSTANCE;
            case 1:
                 callback.invoke(text);
                 return kotlin.Unit.INSTANCE;
            case 2:
                 callback.invoke(text);
                 return kotlin.Unit.INSTANCE;
            case 3:
                 callback.invoke(text);
                 return kotlin.Unit.INSTANCE;
            default:
                 callback.invoke(text);
                 return kotlin.Unit.INSTANCE;
        }
    }
}
