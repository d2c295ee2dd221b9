/*
 * Stateless encoder shared through INSTANCE. It writes a rollout assignment's two accessor values
 * under the rolloutId and variantId keys, in that order, and both keys are built once when the
 * class loads.
 */
package unnamed;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements k5c {
  public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();
  public static final ra6 rolloutIdKey = ra6.a("rolloutId");
  public static final ra6 variantIdKey = ra6.a("variantId");

  @Override
  public final void a(Object value, Object context)
      throws IOException {
    m24.e.d.e_2.a rolloutAssignment = (m24.e.d.e_2.a) value;
    l5c objectEncoderContext = (l5c) context;
    objectEncoderContext.a(rolloutIdKey, rolloutAssignment.a());
    objectEncoderContext.a(variantIdKey, rolloutAssignment.b());
  }
}
