/*
 * Marker with no members of its own, exposed as one shared INSTANCE.
 */
package unnamed;

public final class EmptyMarker8 implements Marker {
	public static final EmptyMarker8 INSTANCE = new EmptyMarker8();
}
