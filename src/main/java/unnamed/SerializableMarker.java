/*
 * Marker interface with no members; types that implement it become `Serializable`.
 */
package unnamed;

import java.io.Serializable;

public interface SerializableMarker extends Serializable { }
