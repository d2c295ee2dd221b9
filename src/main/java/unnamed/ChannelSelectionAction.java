/*
 * Handles the choice of a distribution channel: it clears the navigator's pending result, then
 * opens the cart for the stored channel.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;

public final class ChannelSelectionAction implements Function0 {
   public final OrdersNavigator navigator;
   public final DistributionChannel channel;

   public ChannelSelectionAction(OrdersNavigator ordersNavigator, DistributionChannel distributionChannel) {
      this.navigator = ordersNavigator;
      this.channel = distributionChannel;
   }

   @Override
   public final Object invoke() {
      OrdersNavigator navigator = this.navigator;
      // Null is posted to the pending result first, before the cart screen is opened.
      navigator.pendingResult.post(null);
      ScreenNavigator screenNavigator = navigator.screenNavigator;
      ScreenNavigation.navigate(screenNavigator, CartDestination.Companion.create(null, this.channel), false, 6);
      return Unit.INSTANCE;
   }
}
