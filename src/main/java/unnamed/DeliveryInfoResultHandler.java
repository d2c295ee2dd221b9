package unnamed;

import kotlin.jvm.functions.Function2;
import android.os.Bundle;

public final class DeliveryInfoResultHandler implements Function2 {
  public final CartFragment fragment;

  public DeliveryInfoResultHandler(CartFragment cartFragment) {
    this.fragment = cartFragment;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    String str = (String) obj;
    Bundle bundle = (Bundle) obj2;
    if (bundle.getBoolean("place_order_delivery_info_value", false)) {
        this.fragment.getCartViewModel().onDeliveryInfoUpdated();
    }
    return UnitValue.instance;
  }
}
