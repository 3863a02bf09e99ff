/*
 * Supplies the Random that RandomSourceBase draws from by reading it out of a ThreadLocalStorage.
 */
package random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

import storage.ThreadLocalStorage;

public final class StorageRandomSource extends RandomSourceBase {
    public final ThreadLocalStorage storage = new ThreadLocalStorage(1);

    @Override
    public final Random getRandom() {
        Object threadRandom = this.storage.get();
        // Throws if the storage yields null, before the cast to Random.
        Intrinsics.checkNotNullExpressionValue(threadRandom, "implStorage.get()");
        return (Random) threadRandom;
    }
}
