/*
 * Stores the version position of the ordering state's restaurant as the view model's
 * selectedIndex. A null state or restaurant sets the index to null, which clears any earlier
 * value.
 */
package unnamed;

import ru.ralnotra.android.feature.start.StartViewModel;

import androidx.lifecycle.Observer;

import ru.ralnotra.android.common.model.ordering.OrderingState;
import ru.ralnotra.android.common.model.restaurants.RestaurantExt;

public final class OrderingStateObserver implements Observer {
   public final StartViewModel viewModel;

   public OrderingStateObserver(StartViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onChanged(Object o) {
      OrderingState state = (OrderingState)o;
      RestaurantExt r;
      Integer index = null;
      r = null;
      if(state != null) {
         r = state.getRestaurant();
      }

      if(r != null) {
         // Assigned to a boxed Integer, so a null version position also clears the selection.
         index = r.getVersionPos();
      }

      this.viewModel.selectedIndex = index;
   }
}
