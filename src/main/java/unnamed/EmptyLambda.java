package unnamed;

import kotlin.jvm.internal.Lambda;
/**
 * Stateless shared instance that passes 0 to the Lambda constructor.
 */
public final class EmptyLambda extends Lambda {
  public static final EmptyLambda INSTANCE = new EmptyLambda();

  public EmptyLambda() {
    super(0);
  }
}
