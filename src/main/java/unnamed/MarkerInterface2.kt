/*
 * Empty interface that carries the ApiMarker annotation and has no members.
 */
package unnamed

@ApiMarker
public interface MarkerInterface2
