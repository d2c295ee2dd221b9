package unnamed;

import kotlin.Unit;

public final class ScaledFloatForwarder implements OneArgFunction {
  public final OneArgFunction consumer;
  public final float divisor;

  @Override
  public final Object invoke(Object obj) {
    LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
    // upper 32 bits of the packed size, halved and divided by the divisor
    Number valueOf = Float.valueOf((((float) ((int) (layoutCoordinates.getSize() >> 32))) * 0.5f) / this.divisor);
    this.consumer.invoke(valueOf);
    return Unit.INSTANCE;
  }

  /**
   * The float comes first in the arguments, unlike the field order.
   */
  public ScaledFloatForwarder(float f, OneArgFunction oneArgFunction) {
    this.consumer = oneArgFunction;
    this.divisor = f;
  }
}
