/*
 * Single shared OrderScreenState instance with no state of its own, reached through INSTANCE.
 */
package unnamed;

public final class NoOpCallback2 extends OrderScreenState {
    public static final NoOpCallback2 INSTANCE = new NoOpCallback2();
}
