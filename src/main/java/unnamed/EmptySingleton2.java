/*
 * One shared AbstractState instance, created when the class loads.
 */
package unnamed;

public final class EmptySingleton2 extends AbstractState {
    public static final EmptySingleton2 INSTANCE;

    static {
        INSTANCE = new EmptySingleton2();
    }
}
