/*
 * An abstract base that pairs an activity result parser with optional atomic-update hooks for a
 * PendingFuture's listeners, value and waiters. None of the three constructors keeps its argument
 * or holds any state, so a subclass may pass whatever suits it. checkInstantiable is a static
 * guard that needs no instance.
 */
package app.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import futures.Listener;
import futures.PendingFuture;
import futures.Waiter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

/**
 * Base for result parsers and future-state helpers. Every operation except parseResult throws
 * UnsupportedOperationException unless a subclass overrides it.
 */
public abstract class ActivityResultContract {
    // Subclasses override only the operations they support.
    public boolean replaceListeners(PendingFuture future, Listener listener) {
        throw new UnsupportedOperationException();
    }

    public boolean casValue(PendingFuture future, Object expected, Object update) {
        throw new UnsupportedOperationException();
    }

    public boolean casWaiters(PendingFuture future, Waiter expected, Waiter update) {
        throw new UnsupportedOperationException();
    }

    /**
     * Subclasses turn the returned Intent and the result code into their own result object.
     */
    public abstract Object parseResult(Intent data, int resultCode);

    public void putNext(Waiter waiter, Waiter next) {
        throw new UnsupportedOperationException();
    }

    public void putThread(Waiter waiter, Thread thread) {
        throw new UnsupportedOperationException();
    }

    public ActivityResultContract(ComponentActivity component) {
    }

    public ActivityResultContract(Object left) {
    }

    public ActivityResultContract() {
    }

    /**
     * Interfaces also carry the abstract modifier, so the interface test must come first for them
     * to get the interface message. A concrete class returns normally; its constructors are not
     * examined.
     */
    public static void checkInstantiable(Class type) {
        int modifiers = type.getModifiers();

        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: "
                    .concat(type.getName()));
        } else if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: "
                    .concat(type.getName()));
        } else {
            return;
        }
    }

    public Object contract(Class type) throws IllegalAccessException, InvocationTargetException {
        throw new UnsupportedOperationException();
    }
}
