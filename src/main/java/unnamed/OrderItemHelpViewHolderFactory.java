/*
 * Function2 that inflates the order item help layout from a LayoutInflater and parent ViewGroup
 * without attaching it, then binds the root view to the generated binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import kotlin.jvm.functions.Function2;

import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemHelp2Binding;

public final class OrderItemHelpViewHolderFactory implements Function2 {
   @Override
   public final Object invoke(Object object, Object object2) {
      LayoutInflater layoutInflater = (LayoutInflater) object;
      ViewGroup viewGroup = (ViewGroup) object2;
      View inflate = ViewInflater.inflateView(layoutInflater, viewGroup, com.apegroup.mcdonaldsrussia.R.layout.feature_ordering_order_item_help2,
            viewGroup, false);
      // The root must be a Button: a null root is reported through reportNull and yields null, and
      // any other view type fails the cast.
      if(inflate != null) {
         Button button = (Button) inflate;
         return FeatureOrderingOrderItemHelp2Binding.bind(button);
      }
      NullPointerFailures.reportNull("rootView");
      return null;
   }
}
