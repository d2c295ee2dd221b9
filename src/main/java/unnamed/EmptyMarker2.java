/*
 * Stateless marker subtype, normally used through its single shared INSTANCE.
 */
package unnamed;

public final class EmptyMarker2
extends BaseMarker {

    public static final EmptyMarker2 INSTANCE = new EmptyMarker2();
}
