/*
 * One shared instance answers platform questions, and each call to defaultPlatformRandom builds a
 * new StorageRandomSource rather than reusing one.
 */
package platform;

import random.RandomSource;
import random.StorageRandomSource;

/**
 * What the platform supplies; here only the default source of random numbers.
 */
public class PlatformSupport {
    public static final PlatformSupport instance = new PlatformSupport();

    public RandomSource defaultPlatformRandom() {
        return new StorageRandomSource();
    }
}
