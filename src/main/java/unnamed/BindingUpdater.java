/*
 * View-holder bind callback whose flag chooses between two item types. Flag 0 passes the item to a
 * restaurant block view, and any other flag sets a header title from the item's string resource.
 * The payload list is only checked for null and never read.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

public final class BindingUpdater implements Function1 {
   public final int _flag;
   public final AdapterDelegateViewBindingViewHolder binding;

   public BindingUpdater(AdapterDelegateViewBindingViewHolder binding, int flag) {
      this._flag = flag;
      this.binding = binding;
   }

   @Override
   public final Object invoke(Object value) {
      int flag = this._flag;
      AdapterDelegateViewBindingViewHolder binding = this.binding;
      List list = (List) value;
      switch(flag) {
      case 0:
         list.getClass();
         ((RestaurantBlockBinding) binding.getBinding()).secondaryBlockView.setData((StartDataItem.NearestRestaurantStart) binding.getItem());
         return Unit.INSTANCE;
      default:
         list.getClass();
         ((SubscriptionHeaderBinding) binding.getBinding()).title.setText(binding.getString(((SubscriptionItemHeader) binding.getItem()).textRes));
         return Unit.INSTANCE;
      }
   }
}
