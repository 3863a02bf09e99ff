package library.version;

/**
 * Reads one platform value that is reported as a library version.
 */
public interface VersionExtractor {
}
