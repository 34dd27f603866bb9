package app.di2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls a screen composable whose file is not in the build yet (it does not compile so far), by its
 * JVM class and function name, with the composer and flag arguments as a Java caller passes them.
 * While the class is absent the screen shows nothing. Each use names the direct call it stands for;
 * put that call back once the screen's file is in the build.
 */
public final class PendingScreens {
    private PendingScreens() {
    }

    public static void show(String className, String function, Object... args) {
        Class<?> owner;
        try {
            owner = Class.forName(className);
        } catch (ClassNotFoundException absent) {
            return;
        }
        for (Method method : owner.getMethods()) {
            if (method.getName().equals(function) && method.getParameterCount() == args.length) {
                try {
                    method.invoke(null, args);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new IllegalStateException(cause);
                }
                return;
            }
        }
        throw new IllegalStateException(className + " has no " + function + " taking " + args.length + " arguments");
    }
}
