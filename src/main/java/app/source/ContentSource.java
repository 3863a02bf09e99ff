/*
 * Declares a type that joins Source and Marker and adds no members.
 */
package app.source;

import common.Marker;

public interface ContentSource extends Source, Marker {}
