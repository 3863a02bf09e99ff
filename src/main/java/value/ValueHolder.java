package value;

/**
 * Something that holds a value.
 */
public interface ValueHolder {
}
