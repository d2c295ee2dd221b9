/*
 * Marker interface that adds nothing to BaseMarker; implementing it also makes a type a
 * BaseMarker.
 */
package unnamed;

public interface TypedMarker2 extends BaseMarker {}
