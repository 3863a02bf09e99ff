/*
 * Abstract source of random ints, also exposing Kotlin's default Random and a platform-provided
 * instance created when the class initializes.
 */
package random;

import kotlin.random.Random;

import platform.PlatformSupport;

public abstract class RandomSource {
    public static final Random.Default defaultRandom = Random.Default;
    public static final RandomSource platformRandom = PlatformSupport.instance.defaultPlatformRandom();

    public abstract int nextRandomInt();
}
