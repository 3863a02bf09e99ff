package random;

import java.util.Random;

import checks.NullChecks;

import storage.ThreadLocalStorage;

public final class StorageRandomSource extends RandomSourceBase {
    public final ThreadLocalStorage storage = new ThreadLocalStorage(1);

    @Override
    public final Random getRandom() {
        Object obj = this.storage.get();
        NullChecks.checkNotNull(obj, "implStorage.get()");
        return (Random) obj;
    }
}
