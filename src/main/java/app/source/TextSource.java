/*
 * Declares a source that also holds a value, read as a String through get.
 */
package app.source;

import value.ValueHolder;

public interface TextSource extends ValueSource, ValueHolder {
  String get();
}
