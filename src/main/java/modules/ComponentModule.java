/*
 * Carries one fixed mode number into the container; nothing else is stored.
 */
package modules;

/**
 * A module handed to the container's factory components; its mode tells which factory is asked for.
 */
public final class ComponentModule {
    public final int mode;

    public ComponentModule(int mode) {
        this.mode = mode;
    }
}
