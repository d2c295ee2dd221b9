/*
 * Single Function1 class whose kind field picks the branch run by invoke. Each branch casts the
 * stored target and the incoming value to the types it expects, so pairing a kind with the wrong
 * target fails with ClassCastException. Some branches return Unit after a side effect; the others
 * return a computed string or LiveData that the caller consumes.
 */
package unnamed;

import kotlin.collections.MapsKt;
import ru.ralnotra.android.feature.offers.shared.sections.SectionsViewModel;
import ru.ralnotra.android.feature.start.StartFragment;
import ru.ralnotra.android.feature.start.StartViewModel;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.List;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.restaurants.RestaurantHalls;
import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.feature.restaurants.map.shared.RestaurantContentView;

/*
 * Kind 0: passes the value to a handler
 * Kind 1: builds the restaurant halls text
 * Kind 2: maps bound data to the offers header section LiveData
 * Kind 3: reports the subscription payment click and emits an event
 */
public final class DataMapperLambda implements Function1 {
   /**
    * Fixed at construction; any value other than 0, 1 or 2 runs the default branch.
    */
   public final int kind;
   public final Object target;

   /**
    * Note the argument order: target first, then kind.
    */
   public DataMapperLambda(Object target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      Object self = this.target;
      Object result;
      switch (this.kind) {
         case 0: {
            ClickHandler listener = (ClickHandler)self;
            listener.accept(value);
            result = Unit.INSTANCE;
            break;
         }
         case 1: {
            RestaurantContentView cv = (RestaurantContentView)self;
            List hallShorts = (List)value;
            int flags = RestaurantContentView.DEFAULT_FLAGS;
            // Throws NullPointerException on a null list before any formatting.
            hallShorts.getClass();
            // Each hall is turned to text by a ViewTransformer bound to the content view, and the
            // results are joined with ", ". For example, halls A and B give their two texts
            // separated by a comma.
            String hallNames = CollectionsKt.joinToString((Iterable) hallShorts, ", ", null, null,
                    new ViewTransformer(cv, 3), 30);
            Context context = cv.getContext();
            // Takes the name from the first hall; an empty list throws NoSuchElementException
            // here.
            String restaurantName = ((RestaurantHalls) CollectionsKt.first(hallShorts)).getName();
            // The format string gets the restaurant name as its first argument and the joined hall
            // text as its second.
            result = context.getString(com.apegroup.mcdonaldsrussia.R.string.feature_restaurants_map_x_dot_y,
                    restaurantName, hallNames);
            break;
         }
         case 2: {
            SectionsViewModel vm = (SectionsViewModel)self;
            BoundData boundData = (BoundData)value;
            // A null bound value yields a LiveData holding null rather than an exception.
            if (boundData != null) {
                LiveData data = null;
                BoundData.BindType bindType = boundData.getBindType();
                switch (bindType) {
                    case RESTAURANT: {
                        String infoCard = boundData.getBindId();
                        boolean isAuto = boundData.isAuto();
                        String[] params = new String[]{ infoCard };
                        // distinctUntilChanged keeps the header mapper from rerunning when the
                        // observed settings emit an equal value again.
                        LiveData distinct = Transformations.distinctUntilChanged(
                                vm.userSettings.observeByIds(params));
                        data = Transformations.map(distinct, new OffersHeaderMapper(isAuto, vm));
                        break;
                    }
                    case CITY: {
                        String city = boundData.getBindId();
                        ValueHolder10 restaurantRepository = vm.restaurantRepository;
                        // Throws NullPointerException if the view model has no repository holder;
                        // the observed LiveData comes from the holder's delegate.
                        restaurantRepository.getClass();
                        FailureToMessageConverter repository = restaurantRepository.delegate;
                        LiveData distinct = Transformations.distinctUntilChanged(repository.observeCity(city));
                        data = Transformations.map(distinct, new CityMapper(2));
                        break;
                    }
                    case NONE: {
                        // With no binding, the branch returns a LiveData already holding a fixed
                        // header item, so observers get a value at once.
                        MutableLiveData<Object> fallback = new MutableLiveData<>(
                                new HeaderSectionItem(
                                        com.apegroup.mcdonaldsrussia.R.string.feature_offers_header_section_title_auto_restaurant,
                                        "", 0.0f,
                                        new ResourceString(com.apegroup.mcdonaldsrussia.R.string.feature_offers_other_city, null),
                                        true));
                        data = fallback;
                        break;
                    }
                    default:
                        // An unexpected bind type goes to NoWhenBranchFailures.fail; if that call
                        // returns, invoke returns null.
                        NoWhenBranchFailures.fail();
                        return data;
                }
                if (data != null) {
                    result = data;
                } else {
                    MutableLiveData<Object> eventData = new MutableLiveData<>(null);
                    result = eventData;
                }
            } else {
                MutableLiveData<Object> nullData = new MutableLiveData<>(null);
                result = nullData;
            }
            break;
         }
         default: {
            StartFragment fragment = (StartFragment)self;
            String reason = (String)value;
            StartViewModel vm = fragment.getViewModel();
            // Logs the subscription payment click with the current screen name and view_clicked
            // set to true, then wraps the reason string in an Event.
            AnalyticsTracker analyticsTracker = vm.analytics;
            String screenName = vm.screen.name;
            analyticsTracker.trackEvent("subscription_payment_button", MapsKt.mutableMapOf(
                    new Pair[]{new Pair<>("screen_name", screenName), new Pair<>("view_clicked", Boolean.TRUE)}));
            // setValue must run on the main thread, so this branch expects to be invoked there.
            vm.errorEvents.setValue(new Event<>(reason));
            result = Unit.INSTANCE;
            break;
         }
      }

      return result;
   }
}
