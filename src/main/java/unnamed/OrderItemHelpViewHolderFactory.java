package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public final class OrderItemHelpViewHolderFactory implements BindingInflater {
   @Override
   public final Object invoke(Object object, Object object2) {
      LayoutInflater layoutInflater = (LayoutInflater) object;
      ViewGroup viewGroup = (ViewGroup) object2;
      View inflate = LayoutInflation.inflate(layoutInflater, viewGroup, com.apegroup.mcdonaldsrussia.R.layout.feature_ordering_order_item_help2,
            viewGroup, false);
      if(inflate != null) {
         Button button = (Button) inflate;
         return new OrderItemHelpViewHolder(button);
      }
      // A null root is reported as a missing "rootView", and the method returns null.
      NullChecks.reportNull("rootView");
      return null;
   }
}
