/*
 * ThreadLocal calls initialValue once per thread, on that thread's first get, so mode 1 never
 * shares a Random across threads. Any other mode starts each thread at null.
 */
package storage;

import java.util.Random;

/**
 * A per-thread value; mode 1 gives each thread its own java.util.Random.
 */
public final class ThreadLocalStorage extends ThreadLocal<Object> {
    public final int mode;

    public ThreadLocalStorage(int mode) {
        this.mode = mode;
    }

    @Override
    protected Object initialValue() {
        return mode == 1 ? new Random() : null;
    }
}
