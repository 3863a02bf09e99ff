/*
 * Holds a set of entries, kept in insertion order when constructed with mode 1 and in hash order
 * otherwise, plus a volatile shared instance slot.
 */
package library.version;

import java.util.HashSet;
import java.util.LinkedHashSet;

public final class LibraryRegistry {
  public static volatile LibraryRegistry instance;
  public final HashSet entries;

  public LibraryRegistry(int mode) {
    if (mode != 1) {
      this.entries = new HashSet<>();
      return;
    }
    // mode 1 keeps insertion order
    this.entries = new LinkedHashSet<>();
  }
}
