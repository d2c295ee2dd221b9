/*
 * Subclass of AbstractState with no members of its own, used through its single shared INSTANCE.
 */
package unnamed;

public final class SingletonObject extends AbstractState {
   public static final SingletonObject INSTANCE = new SingletonObject();
}
