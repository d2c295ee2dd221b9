/*
 * Implements Marker without adding any state or members of its own.
 */
package unnamed

class EmptyMarker11 : Marker
