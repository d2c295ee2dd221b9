/*
 * View binding that holds a LinearLayoutCompat container and a PromocodeInputView; getRoot returns
 * the container.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import ru.ralnotra.android.feature.offers.shared.promo.PromocodeInputView;

public final class PromocodeViewHolder implements ViewBinding {
  public final LinearLayoutCompat container;
  public final PromocodeInputView promocodeInput;

  public PromocodeViewHolder(LinearLayoutCompat container, PromocodeInputView promocodeInput) {
    this.container = container;
    this.promocodeInput = promocodeInput;
  }

  @Override
  public final View getRoot() {
    return container;
  }

}
