/*
 * Function0 action that opens the loyalty onboarding screen from the navigator's host activity and
 * returns Unit. It starts LoyaltyOnboardingActivity with an explicit intent, then sets the enter
 * and exit animations for that start.
 */
package unnamed;

import kotlin.Unit;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.feature.loyalty.offer.onboarding.LoyaltyOnboardingActivity;

public final class OpenLoyaltyOnboardingAction implements Function0 {
   public final RouterNavigator owner;

   public OpenLoyaltyOnboardingAction(RouterNavigator owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      ScreenNavigator navigator = this.owner.navigator;
      Activity activity = navigator.host.requireActivity();
      MutableLiveData<Event<LoyaltyOnboardingResult>> resultEvents = LoyaltyOnboardingActivity.resultEvents;
      ScreenHost host = navigator.host;
      Activity hostActivity = host.requireActivity();
      activity.startActivity(new Intent(hostActivity, LoyaltyOnboardingActivity.class));
      // overridePendingTransition must come right after startActivity to apply to this start: the
      // new screen slides in from the bottom while the old one fades out.
      host.requireActivity().overridePendingTransition(com.apegroup.mcdonaldsrussia.R.anim.slide_in_bottom_enter,
            android.R.anim.fade_out);
      return Unit.INSTANCE;
   }
}
