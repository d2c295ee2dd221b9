/*
 * One click listener whose id picks the action. 0 invokes a ClickCallback. 1 logs a tap on the
 * working-now filter button and toggles the OPEN_NOW filter on a restaurants list fragment. Any
 * other id sends CloseEvent to a screen fragment's view model. The target must have the type its
 * id expects.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher14 implements View.OnClickListener {
   public final int id;
   public final Object target;

   public ClickDispatcher14(Object target, int id) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int id = this.id;
      Object target = this.target;
      switch(id) {
      case 0:
         ((ClickCallback)target).invoke();
         return;
      case 1: {
         AvailableRestaurantsListFragment fragment = (AvailableRestaurantsListFragment)target;
         AnalyticsTracker analytics = fragment.getListViewModel().analytics;
         KeyValuePair[] params = new KeyValuePair[1];
         params[0] = new KeyValuePair<>("view_clicked", Boolean.TRUE);
         analytics.track("working_now_filter_button", MapFactory.mapOf(params));
         PickUpFilters pickUpFilters = fragment.pickUpFilters;
         // pickUpFilters may be null; the analytics event has already been sent by this point, so
         // it is logged even when no toggle happens.
         if (pickUpFilters != null) {
            pickUpFilters.toggleFilter(FilterType.OPEN_NOW);
         }
         return;
      }
      default:
         ((ScreenViewModel)((ScreenFragment)target).getViewModel()).onEvent(CloseEvent.INSTANCE);
         return;
      }
   }
}
