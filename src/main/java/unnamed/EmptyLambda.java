package unnamed;

/**
 * Stateless shared instance that passes 0 to the LambdaBase constructor.
 */
public final class EmptyLambda extends LambdaBase {
  public static final EmptyLambda INSTANCE = new EmptyLambda();

  public EmptyLambda() {
    super(0);
  }
}
