/*
 * Function that sets both the left and right margins of a binding's root view to one stored margin
 * value, then returns Unit.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.ViewGroup;

public final class MarginApplier implements Function1 {
  public final int margin;

  public MarginApplier(int margin) {
    this.margin = margin;
  }

  @Override
  public final Object invoke(Object bindingArg) {
    ItemBinding2 binding = (ItemBinding2)bindingArg;
    KProperty<Object>[] delegates = ProductDetailsFragment.delegates;
    binding.getClass();
    ViewGroup.LayoutParams layoutParams = binding.root.getLayoutParams();
    // getClass() throws NullPointerException when the root has no layout params, and the cast
    // below throws ClassCastException if they are not margin params.
    layoutParams.getClass();
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)layoutParams;
    params.rightMargin = params.leftMargin = this.margin;
    return Unit.INSTANCE;
  }
}
