/*
 * Handles clicks for two screens, chosen by action. Action 0 sends an analytics event for the auth
 * screen and posts an auth-button event. Any other value switches the ordering catalog to the
 * RESTAURANT channel.
 */
package unnamed;

import ru.ralnotra.android.feature.auth.AuthFragment;
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogFragment;

import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogViewModel;

import ru.ralnotra.android.analytics.coupling.ScreenFragment;

import kotlin.Unit;

import android.view.View;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;

public final class ClickHandler14 implements View.OnClickListener {
   public final int action;
   public final ScreenFragment target;

   /**
    * target must be an AuthFragment when action is 0 and an OrderingCatalogFragment otherwise; a
    * mismatch throws ClassCastException in onClick.
    */
   public ClickHandler14(ScreenFragment target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View p0) {
      switch(this.action) {
         case 0: {
            KeyValue[] params = new KeyValue[2];
            AuthFragment fragment = (AuthFragment)this.target;
            AuthFragment.Companion companion = AuthFragment.Companion;
            AuthViewModel2 viewModel = fragment.getViewModel();
            AnalyticsTracker analyticsSender = viewModel.analyticsSender;
            String screenName = viewModel.screenTracker.screenName;
            // The event parameters carry the screen name read from the view model's screen
            // tracker, plus a view_clicked flag of true; they are turned into a map before
            // auth_open_smmbl is sent.
            params[0] = new KeyValue<>("screen_name", screenName);
            params[1] = new KeyValue<>("view_clicked", Boolean.TRUE);
            analyticsSender.trackEvent("auth_open_smmbl", MapUtils.toMap(params));
            // A new Event wrapping Unit is set on every click, so observers get a fresh value each
            // time even though the payload never changes.
            viewModel.authButtonClicks.setValue(new Event<>(Unit.INSTANCE));
            return;
         }
         default: {
            OrderingCatalogFragment fragment = (OrderingCatalogFragment)this.target;
            OrderingCatalogFragment.Companion companion = OrderingCatalogFragment.Companion;
            OrderingCatalogViewModel viewModel = fragment.getViewModel();
            DistributionChannel channel = DistributionChannel.RESTAURANT;
            // The channel is stored on the view model before the basket source is updated and the
            // choice tracked. true is passed as the second argument of trackChannelChoice.
            viewModel.currentChannel = channel;
            viewModel.basketSource.update(channel);
            viewModel.trackChannelChoice(channel, true);
            return;
         }
      }
   }
}
