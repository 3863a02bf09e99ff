package random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

import storage.ThreadLocalStorage;

public final class StorageRandomSource extends RandomSourceBase {
    public final ThreadLocalStorage storage = new ThreadLocalStorage(1);

    @Override
    public final Random getRandom() {
        Object obj = this.storage.get();
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
