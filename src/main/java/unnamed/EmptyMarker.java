/*
 * Shared Marker singleton, built with the value 0.
 */
package unnamed;

public final class EmptyMarker extends Marker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    public EmptyMarker() {
        super(0);
    }
}
