/*
 * One-argument callback whose tag selects one of five handlers for its untyped target. Tag 0 fills
 * a matching-offers header title with the product name. Tag 1 handles a pick-up type click in
 * ordering checkout: it logs analytics, then either explains why a disabled type is unavailable or
 * selects an enabled type and asks for missing table or parking details. Tag 2 pushes a restaurant
 * list and the selected restaurant id into a map presenter. Tag 3 applies the argument to a
 * Composition, and any other tag hands a list to a delegation adapter.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.res.Resources;
import android.widget.TextView;

import com.apegroup.mcdonaldsrussia.R;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.coupling.EventKt;
import ru.ralnotra.android.common.model.ordering.PickUpType;
import ru.ralnotra.android.common.model.ordering.PickUpTypeInfo;
import ru.ralnotra.android.common.model.restaurants.FilterableRestaurant;
import ru.ralnotra.android.common.model.restaurants.MapRestaurant;
import ru.ralnotra.android.common.ui.ResourceString;

public final class OrderingCallback2 implements Function1 {
   public final int tag;
   public final Object target;

   public OrderingCallback2(Object target, int tag) {
      this.tag = tag;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg) {
      int tag = this.tag;
      if (tag != 0) {
         if (tag != 1) {
            if (tag != 2) {
               if (tag != 3) {
                  // Fallback for tags other than 0 to 3: the argument must be a List, and an
                  // adapter that was never initialised throws the uninitialised-property
                  // exception.
                  ViewBindingFragment bindingFragment = (ViewBindingFragment)this.target;
                  List items = (List)arg;
                  AsyncListDifferDelegationAdapter adapter = bindingFragment.adapter;
                  if (adapter == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("adapter");
                     throw null;
                  } else {
                     adapter.setItems(items);
                     return Unit.INSTANCE;
                  }
               } else {
                  ((Composition)this.target).apply(arg);
                  return Unit.INSTANCE;
               }
            } else {
               BaseRestaurantMapFragment mapFragment = (BaseRestaurantMapFragment)this.target;
               List restaurants = (List)arg;
               RestaurantMapPresenter presenter = mapFragment.tapListenerHolder;
               // Calling getClass on the list turns a null argument into a NullPointerException
               // before the presenter is called.
               restaurants.getClass();
               String restaurantId = null;
               // With no selected restaurant the id stays null, so the presenter receives the list
               // without a selection.
               FilterableRestaurant restaurant = (MapRestaurant)mapFragment.getViewModel2().selectedRestaurant.getValue();
               if (restaurant != null) {
                  restaurantId = restaurant.getId();
               }

               presenter.updateRestaurants(restaurantId, restaurants);
               return Unit.INSTANCE;
            }
         } else {
            OrderingCheckoutFragment fragment = (OrderingCheckoutFragment)this.target;
            ClickEvent event = (ClickEvent)arg;
            OrderingCheckoutFragment.Companion companion = OrderingCheckoutFragment.companion;
            event.getClass();
            CheckoutViewModel viewModel = fragment.getViewModel();
            LinkedHashMap pickUpTypes = viewModel.pickUpTypes;
            ClickEvent.Button button = event.button;
            // Buttons that are absent from the view model's pickUpTypes map are ignored entirely:
            // no analytics and no state change.
            PickUpType pickUpType = (PickUpType)pickUpTypes.get(button);
            if (pickUpType != null) {
               AnalyticsTracker analytics = viewModel.analytics;
               // The cell button logs a fixed event name, while every other button builds its name
               // from the pick-up type's string form. For example, a type whose toString is X logs
               // pick_up_type_X_button. Both carry the screen name and view_clicked true.
               if (button == ClickEvent.Button.CELL) {
                  Pair[] params = new Pair[2];
                  String screenName = viewModel.getScreenName();
                  params[0] = new Pair("screen_name", screenName);
                  params[1] = new Pair("view_clicked", Boolean.TRUE);
                  analytics.trackEvent("pick_up_type_cell_button", MapsKt.mapOf(params));
               } else {
                  String eventName = "pick_up_type_" + pickUpType + "_button";
                  Pair[] params = new Pair[2];
                  String screenName = viewModel.getScreenName();
                  params[0] = new Pair("screen_name", screenName);
                  params[1] = new Pair("view_clicked", Boolean.TRUE);
                  analytics.trackEvent(eventName, MapsKt.mapOf(params));
               }

               Object state = viewModel.deliveryState.getValue();
               CheckoutDeliveryState.Restaurant restaurantState;
               // Unavailability messages and selection only apply while the delivery state is a
               // restaurant; any other state stops after analytics.
               if (state instanceof CheckoutDeliveryState.Restaurant) {
                  restaurantState = (CheckoutDeliveryState.Restaurant)state;
               } else {
                  restaurantState = null;
               }

               if (restaurantState != null) {
                  if (!event.enabled) {
                     Iterator iterator = ((Iterable)restaurantState.pickUpTypes).iterator();
                     Object found;

                     while(true) {
                        if (!iterator.hasNext()) {
                           found = null;
                           break;
                        }

                        found = iterator.next();
                        // Matching is by class rather than equality, so for example an AtTable
                        // info matches a clicked AtTable whatever its table number. The first
                        // match in list order wins.
                        if (((PickUpTypeInfo)found).getType().getClass().isInstance(pickUpType)) {
                           break;
                        }
                     }

                     PickUpTypeInfo info = (PickUpTypeInfo)found;
                     if (info != null) {
                        Object message;
                        // A closed pick-up type reports its close time, with 24:00 shown as 00:00.
                        // An open type that is not available for the cart contents reports a label
                        // for its type. An open and available type posts nothing.
                        if (!info.isOpenNow()) {
                           String closeTime = info.getCloseTime().toString();
                           String shownTime = Intrinsics.areEqual(closeTime, "24:00") ? "00:00" : closeTime;
                           message = new ResourceString(R.string.feature_ordering_checkout_pick_up_will_open_after, new Object[]{shownTime});
                        } else if (!info.getAvailableForProductsInCart()) {
                           PickUpType infoType = info.getType();
                           int labelRes;
                           if (Intrinsics.areEqual(infoType, PickUpType.FromCell.INSTANCE)) {
                              labelRes = R.string.feature_ordering_restaurant_pickup_cell;
                           } else if (Intrinsics.areEqual(infoType, PickUpType.AtCounter.InBag.INSTANCE)) {
                              labelRes = R.string.feature_ordering_restaurant_pickup_counter_bag;
                           } else if (Intrinsics.areEqual(infoType, PickUpType.AtCounter.OnTray.INSTANCE)) {
                              labelRes = R.string.feature_ordering_restaurant_pickup_counter_tray;
                           } else if (infoType instanceof PickUpType.AtParking) {
                              labelRes = R.string.feature_ordering_restaurant_pickup_curbside;
                           } else if (infoType instanceof PickUpType.AtTable) {
                              labelRes = R.string.feature_ordering_restaurant_pickup_table;
                           } else if (Intrinsics.areEqual(infoType, PickUpType.McAuto.INSTANCE)) {
                              labelRes = R.string.feature_ordering_restaurant_pickup_auto;
                           } else {
                              // Any type outside the seven listed ones is reported as an unmatched
                              // branch, and the callback returns null instead of Unit.
                              if (!Intrinsics.areEqual(infoType, PickUpType.NightWindow.INSTANCE)) {
                                 NoWhenBranchFailures.report();
                                 return null;
                              }

                              labelRes = R.string.feature_ordering_pick_up_at_night;
                           }

                           message = new ResourceString(R.string.feature_ordering_checkout_pick_up_not_available, new Object[]{new ResourceString(labelRes, (Object[])null)});
                        } else {
                           message = null;
                        }

                        if (message != null) {
                           // The click event and message are posted together as a pair inside an
                           // Event, so the observer knows which button the message belongs to.
                           viewModel.pickUpUnavailableEvent.postValue(new Event(new Pair(event, message)));
                        }
                     }
                  } else {
                     Class typeClass = pickUpType.getClass();
                     PickUpTypeInfo selected = restaurantState.selectedPickUpType;
                     Object selectedType = null;
                     if (selected != null) {
                        selectedType = selected.getType();
                     }

                     // setPickUpType is called only when the clicked type's class differs from the
                     // current selection's class, or when nothing is selected yet. Re-clicking a
                     // type of the same class keeps the existing selection.
                     if (!typeClass.isInstance(selectedType)) {
                        viewModel.setPickUpType(pickUpType);
                     }

                     // With skipDetails false, a table type whose number is not in the
                     // restaurant's configured table numbers emits a table number request carrying
                     // the current number. A parking type with an invalid plate opens the parking
                     // form instead.
                     if (!event.skipDetails) {
                        if (pickUpType instanceof PickUpType.AtTable) {
                           PickUpType.AtTable table = (PickUpType.AtTable)pickUpType;
                           if (!table.isTableAvailable(restaurantState.restaurant.getOrderingConfig().getTableNumbers())) {
                              EventKt.invoke(viewModel.tableNumberRequest, table.getNumber());
                           }
                        } else if (pickUpType instanceof PickUpType.AtParking && !((PickUpType.AtParking)pickUpType).isPlateValid()) {
                           PickUpType.AtParking parking = (PickUpType.AtParking)pickUpType;
                           OrderingCheckoutFragment.Companion fragmentCompanion = OrderingCheckoutFragment.companion;
                           fragment.requireNavigator().showParkingForm(parking);
                           return Unit.INSTANCE;
                        }
                     }
                  }
               }
            }

            return Unit.INSTANCE;
         }
      } else {
         BindingFragment headerFragment = (BindingFragment)this.target;
         // The header item's productName is the single format argument of the matching-offers
         // string; the string is resolved through the resources of the fragment's view.
         Object[] formatArgs = new Object[]{((MatchingOffersHeaderItem)headerFragment.getItem()).productName};
         OffersHeaderBinding binding = (OffersHeaderBinding)headerFragment.binding;
         TextView title = binding.title;
         Resources resources = headerFragment.view.getResources();
         title.setText(resources.getString(R.string.feature_ordering_product_matching_offers, formatArgs));
      }

      return Unit.INSTANCE;
   }
}
