package modules;

/**
 * A module a screen hands FactoryComponent, told apart by its number; the splash's is
 * ComponentModule(5). It provides nothing: the container holds the factories.
 */
public final class ComponentModule {
    public ComponentModule(int module) {
    }
}
