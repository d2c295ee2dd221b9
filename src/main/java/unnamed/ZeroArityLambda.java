/*
 * Shared singleton subclass of SuspendLambda3, made by passing 0 to the superclass constructor.
 */
package unnamed;

public final class ZeroArityLambda extends SuspendLambda3 {
  public static final ZeroArityLambda INSTANCE = new ZeroArityLambda();

  public ZeroArityLambda() {
    super(0);
  }
}
