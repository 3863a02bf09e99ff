package component;

/**
 * The application that holds the app's container (App's field container).
 */
public interface ComponentHolder {
}
