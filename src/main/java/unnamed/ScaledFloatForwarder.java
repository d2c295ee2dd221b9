package unnamed;

import kotlin.jvm.functions.Function1;
public final class ScaledFloatForwarder implements Function1 {
  public final Function1 consumer;
  public final float divisor;

  @Override
  public final Object invoke(Object obj) {
    LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
    // upper 32 bits of the packed size, halved and divided by the divisor
    Number valueOf = Float.valueOf((((float) ((int) (layoutCoordinates.getSize() >> 32))) * 0.5f) / this.divisor);
    this.consumer.invoke(valueOf);
    return UnitValue.instance;
  }

  /**
   * The float comes first in the arguments, unlike the field order.
   */
  public ScaledFloatForwarder(float f, Function1 oneArgFunction) {
    this.consumer = oneArgFunction;
    this.divisor = f;
  }
}
