/*
 * Stateless ScreenEvent used through its one shared INSTANCE.
 */
package unnamed;

public final class EmptyHolder8 extends ScreenEvent {
    public static final EmptyHolder8 INSTANCE = new EmptyHolder8();
}
