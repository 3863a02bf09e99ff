/*
 * Records which platform value this extractor reports; kind is final, fixed at construction.
 */
package extractors;

import library.version.VersionExtractor;

/**
 * kind picks the value: 1 target SDK, 2 min SDK, 3 device type, any other the installer.
 */
public final class PlatformExtractor implements VersionExtractor {
  public final int kind;

  public PlatformExtractor(int kind) {
    this.kind = kind;
  }
}
