/*
 * Draws nextRandomInt() from a subclass-supplied java.util.Random's nextInt(), covering the full
 * int range.
 */
package random;

import java.util.Random;

public abstract class RandomSourceBase extends RandomSource {
    public abstract Random getRandom();

    @Override
    public final int nextRandomInt() {
        return getRandom().nextInt();
    }
}
