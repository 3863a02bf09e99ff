/*
 * Captures a set of LibraryVersion entries as one formatted string at construction, alongside a
 * LibraryRegistry reference.
 */
package library.version;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList {
  public final String versionsText;
  public final LibraryRegistry registry;

  public LibraryVersionList(Set versions, LibraryRegistry registry) {
    this.versionsText = formatVersions(versions);
    this.registry = registry;
  }

  /**
   * Joins name/version pairs with single spaces in the set's iteration order; entries a/1 and b/2
   * give "a/1 b/2", and an empty set gives an empty string.
   */
  public static String formatVersions(Set versions) {
    StringBuilder formatted = new StringBuilder();
    Iterator iter = versions.iterator();
    while (iter.hasNext()) {
      LibraryVersion version = (LibraryVersion) iter.next();
      formatted.append(version.libraryName);
      formatted.append('/');
      formatted.append(version.version);
      if (iter.hasNext()) {
        formatted.append(' ');
      }
    }
    return formatted.toString();
  }
}
