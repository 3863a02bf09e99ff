package common;

/**
 * A tag with no members.
 */
public interface Marker {
}
