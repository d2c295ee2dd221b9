/*
 * One Function1 class holding three callbacks chosen by caseIndex, each casting the stored
 * receiver and argument to what its case needs. Case 0 reacts to a failed offer-code result by
 * clearing the loading flag and posting a failure-dialog event; case 1 turns a pending event plus
 * catalog state into a one-shot (channel, address) event; the default case opens a street prize
 * and records an analytics click. Successful results and incomplete states leave everything
 * unchanged.
 */
package unnamed;

import kotlin.reflect.KProperty;

import kotlin.collections.MapsKt;
import ru.ralnotra.android.domain.ordering.CatalogStateContainer;
import ru.ralnotra.android.feature.offers.offer.code.OfferCodeViewModel;
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogViewModel;
import ru.ralnotra.android.feature.monopoly.myprizes.street.StreetCollectionVO;
import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.Failure;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ordering.Address;
import ru.ralnotra.android.common.model.ordering.OrderingState;
import ru.ralnotra.android.common.model.restaurants.RestaurantExt;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;

public final class OrderingEventHandler implements Function1 {
   public final int caseIndex;
   public final Object receiver;

   /**
    * The receiver is cast to OfferCodeViewModel in case 0 and to ViewBindingFragment in the
    * default case, so it must be one of those for the chosen index.
    */
   public OrderingEventHandler(LifecycleOwner owner, int caseIndex) {
      this.caseIndex = caseIndex;
      this.receiver = owner;
   }

   /**
    * Selects case 1, where the live data receives the destination events.
    */
   public OrderingEventHandler(MediatorLiveData liveData, OrderingCatalogViewModel viewModel) {
      this.caseIndex = 1;
      this.receiver = liveData;
   }

   @Override
   public final Object invoke(Object value) {
      // Declared for the whole switch but used only in case 1, where it stays null unless the
      // state is a DeliveryInfo.
      OrderingState.DeliveryInfo info = null;
      switch(this.caseIndex) {
      case 0:
         OfferCodeViewModel viewModel = (OfferCodeViewModel)this.receiver;
         MediatorLiveData<Boolean> loading = viewModel.loading;
         Result result = (Result)value;
         result.getClass();
         if (result instanceof Result.Error) {
            Failure failure = ((Result.Error)result).getFailure();
            Object current = loading.getValue();
            Boolean notLoading = Boolean.FALSE;
            // Writing only on a change keeps observers from being notified again when loading is
            // already false.
            if (!Intrinsics.areEqual(current, notLoading)) {
               loading.setValue(notLoading);
            }

            MutableLiveData events = viewModel.navigationEvents;
            // The dialog event is posted after loading is cleared, so observers see loading off
            // before the failure dialog.
            FailureDialog dialog = FailureDialogFactory.buildFailureDialog$default(failure, null, 15);
            events.setValue(new Event<>(dialog));
         }

         return Unit.INSTANCE;
      case 1:
         MutableLiveData target = (MediatorLiveData)this.receiver;
         Pair pair = (Pair)value;
         Event event = (Event)pair.first;
         CatalogStateContainer container = (CatalogStateContainer)pair.second;
         if (container != null) {
            OrderingState state = container.state;
            // A consumed event was already turned into a destination, so it is never posted twice.
            if (state != null && !event.getConsumed()) {
               if (state.getDistributionChannel() == DistributionChannel.RESTAURANT) {
                  RestaurantExt restaurant = state.getRestaurant();
                  if (restaurant != null) {
                     String fullAddress = restaurant.getFullAddress();
                     // The event is consumed only once an address exists; while the restaurant is
                     // null, a later pair can still use the same event.
                     event.consume();
                     DistributionChannel channel = state.getDistributionChannel();
                     Pair destination = new Pair<>(channel, fullAddress);
                     target.setValue(new Event<>(destination));
                  }
               } else {
                  if (state instanceof OrderingState.DeliveryInfo) {
                     info = (OrderingState.DeliveryInfo)state;
                  }

                  if (info != null) {
                     Address address = info.getAddress();
                     if (address != null) {
                        event.consume();
                        DistributionChannel channel = ((OrderingState.DeliveryInfo)state).getDistributionChannel();
                        // Joins city, street and house, with StringConcat.concat adding ", " after
                        // the city and a single space between street and house.
                        String fullAddress = StringConcat.concat(address.getCity(), ", ") + address.getStreet() + " " + address.getHouse();
                        Pair destination = new Pair<>(channel, fullAddress);
                        target.setValue(new Event<>(destination));
                     }
                  }
               }
            }
         }

         return Unit.INSTANCE;
      default:
         Pair[] params = new Pair[2];
         ViewBindingFragment fragment = (ViewBindingFragment)this.receiver;
         StreetCollectionVO item = (StreetCollectionVO)value;
         KProperty<Object>[] properties = ViewBindingFragment.$$delegatedProperties;
         item.getClass();
         // Opens the prize by its id, then logs mnp_prize_info_clck_prize with the screen name and
         // view_clicked set to true as a two-entry map.
         fragment.getNavigator().showPrize(item.id);
         StreetViewModel streetViewModel = fragment.getViewModel();
         AnalyticsTracker analytics = streetViewModel.analytics;
         String screenName = streetViewModel.screenInfo.screenName;
         params[0] = new Pair<>("screen_name", screenName);
         Boolean clicked = Boolean.TRUE;
         params[1] = new Pair<>("view_clicked", clicked);
         analytics.trackEvent("mnp_prize_info_clck_prize", MapsKt.mapOf(params));
         return Unit.INSTANCE;
      }
   }
}
