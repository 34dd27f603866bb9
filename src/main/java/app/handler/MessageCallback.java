/*
 * Handler callback bound to one HandlerOwner, which it reads only for message code 0.
 */
package app.handler;

import android.os.Handler;
import android.os.Message;

public final class MessageCallback implements Handler.Callback {
    public final HandlerOwner owner;

    public MessageCallback(HandlerOwner owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                HandlerOwner owner = this.owner;

                if (msg.obj != null) {
                    throw new ClassCastException();
                }

                synchronized (owner.lock) {
                    throw null;
                }
            // Returning false tells Android the callback did not consume the message, so the
            // Handler's own handleMessage runs next.
            default:
                return false;
        }
    }
}
