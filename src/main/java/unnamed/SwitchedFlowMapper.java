/*
 * A function object with two jobs picked by id. With id 0 it turns a Boolean availability flag
 * into a LiveData of offers for the captured BoundData and maps each emission twice. With any
 * other id it opens the referral rules through a fragment's navigator. target and extra hold the
 * captured objects whose types each id expects.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import ru.ralnotra.android.feature.referral.ReferralFragment;
import ru.ralnotra.android.feature.referral.navigation.ReferralNavigator;

import kotlin.Unit;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import ru.ralnotra.android.common.model.BoundData;

public final class SwitchedFlowMapper implements Function1 {
   public final int id;
   public final Object target;
   public final Object extra;

   public SwitchedFlowMapper(int id, Object target, Object extra) {
      this.id = id;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object arg) {
      int id = this.id;
      Object extra = this.extra;
      Object target = this.target;
      switch(id) {
      case 0: {
         BoundData boundData = (BoundData)target;
         OfferOrderingHolder holder = (OfferOrderingHolder)extra;
         Boolean available = (Boolean)arg;
         BoundData.BindType type = boundData.getBindType();
         OfferOrderingRepository repository = holder.repository;
         LiveData offers;
         // RESTAURANT bindings use observeOffers, and every other bind type uses getOffers; both
         // receive the same bind id and flag.
         if (type == BoundData.BindType.RESTAURANT) {
            offers = repository.observeOffers(boundData.getBindId(), available);
         } else {
            offers = repository.getOffers(boundData.getBindId(), available);
         }

         // Two chained maps: first a ViewActionLambda built with the bound data and 3, then
         // OfferOrderingHolder.Mapper, applied in that order to each value emitted by offers.
         return Transformations.map(Transformations.map(offers, new ViewActionLambda(boundData, 3)), new OfferOrderingHolder.Mapper());
      }
      default: {
         ReferralFragment fragment = (ReferralFragment)target;
         ReferralConfig config = (ReferralConfig)extra;
         View view = (View)arg;
         ReferralNavigator navigator = fragment.getNavigator();
         String rulesLink;
         // A null config and a null rulesLink both become an empty string, so showRules never
         // receives null.
         if (config != null) {
            rulesLink = config.rulesLink;
         } else {
            rulesLink = null;
         }

         navigator.showRules(rulesLink == null ? "" : rulesLink);
         return Unit.INSTANCE;
      }
      }
   }
}
