/*
 * Holds a single Function1 that dispatches on kind to one of five unrelated mappings for the
 * ordering, loyalty, monopoly and product screens. Kind 0 and the default kind return LiveData
 * built from the input, while kinds 1 to 3 perform a side effect and return Unit. The target is
 * cast to the type that the kind needs, so a mismatched target fails with a ClassCastException.
 */
package unnamed;

import ru.ralnotra.android.common.util.Quadruple;

import kotlin.Pair;
import ru.ralnotra.android.feature.loyalty.transaction.LoyaltyTransactionsFragment;
import ru.ralnotra.android.feature.loyalty.transaction.LoyaltyTransactionsViewModel;
import ru.ralnotra.android.feature.ordering.orders.card.OrderFragment;
import ru.ralnotra.android.feature.ordering.orders.card.OrderViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.ConflictFailure;
import ru.ralnotra.android.common.model.Location;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.monopoly.MonopolySticker;
import ru.ralnotra.android.common.model.ordering.Address;
import ru.ralnotra.android.common.model.ordering.DeliveryConfig;
import ru.ralnotra.android.common.model.ordering.DeliveryInfoData;
import ru.ralnotra.android.common.model.ordering.OrderingUserSelection;
import ru.ralnotra.android.common.model.restaurants.RestaurantExt;
import ru.ralnotra.android.feature.ordering.product.ProductViewModel;

public final class OrderingResultMapper implements Function1 {
  public final int kind;

  public final Object target;

  public OrderingResultMapper(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  /**
   * Fixes kind 2 and targets the sticker binding, so invoke updates the turns text.
   */
  public OrderingResultMapper(StickerHost stickerHost, StickerContentBinding stickerContentBinding) {
    this.kind = 2;
    this.target = stickerContentBinding;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.kind;
    Object obj2 = this.target;
    switch (i) {
      case 0:
        AddressRepository addressRepository = ((DeliveryInfoSource) obj2).addressRepository;
        Quadruple pickUpArgs = (Quadruple) obj;
        RestaurantExt restaurantExt = (RestaurantExt) pickUpArgs.getFirst();
        DeliveryInfoData deliveryInfoData = (DeliveryInfoData) pickUpArgs.getSecond();
        Address address = (Address) pickUpArgs.getThird();
        DeliveryConfig deliveryConfig = (DeliveryConfig) pickUpArgs.getFourth();
        // Without a delivery config, the result is an immediate LiveData holding an empty conflict
        // error, and the current city is never observed.
        if (deliveryConfig == null) {
            return new MutableLiveData<>(new Result.Error(ConflictFailure.Empty.INSTANCE));
        }
        // If either the restaurant or the delivery info is missing, the current city is mapped
        // with only the address and the config. Otherwise, the restaurant id is bound as a
        // restaurant-type BoundData and passed along with all four values.
        if (restaurantExt == null || deliveryInfoData == null) {
            return Transformations.map(addressRepository.getCurrentCity(), new MappingFunction(1, address, deliveryConfig));
        }
        BoundData boundData = new BoundData<>(BoundData.BindType.RESTAURANT, restaurantExt.getId(), EmptySet.INSTANCE, false);
        return Transformations.map(addressRepository.getCurrentCity(), new DeliveryInfoMapper(boundData, restaurantExt, address, deliveryConfig, deliveryInfoData));
      case 1:
        LoyaltyTransactionsFragment loyaltyTransactionsFragment = (LoyaltyTransactionsFragment) obj2;
        Integer num = (Integer) obj;
        LoyaltyTransactionsViewModel transactionsViewModel = loyaltyTransactionsFragment.getViewModel();
        // The selected position is written only once loyalty data has a value, so selections made
        // before then are dropped.
        if (transactionsViewModel.loyaltyData.getValue() != null) {
            transactionsViewModel.selectedPosition.setValue(num);
        }
        return Unit.INSTANCE;
      case 2:
        StickerContentBinding stickerContentBinding = (StickerContentBinding) obj2;
        MonopolySticker monopolySticker = (MonopolySticker) obj;
        TextView textView = stickerContentBinding.turnsText;
        // The turns count is shown as its long value only for a non-null sticker with non-null
        // turns. Every other case hides the view, since 8 is GONE.
        if (monopolySticker != null) {
            Number turns = monopolySticker.getTurns();
            if (turns != null) {
                textView.setVisibility(0);
                textView.setText(String.valueOf(turns.longValue()));
                return Unit.INSTANCE;
            }
        }
        textView.setVisibility(8);
        return Unit.INSTANCE;
      case 3:
        OrderFragment orderFragment = (OrderFragment) obj2;
        Location location = (Location) obj;
        OrderViewModel viewModel = orderFragment.getViewModel();
        OrderCallback orderCallback = new OrderCallback(orderFragment, 2);
        // Launches a coroutine in the order view model's scope that sets the location and reports
        // back through a callback bound to the fragment.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SetLocationCoroutine(viewModel, location, orderCallback, null), 3);
        return Unit.INSTANCE;
      default:
        ProductViewModel productViewModel = (ProductViewModel) obj2;
        Pair pair = (Pair) obj;
        String str = (String) pair.first;
        Event event = (Event) pair.second;
        // The fallback user selection is returned when the product id is null, when a combo
        // navigation tag is already set, or when consuming the paired event returns a value. Only
        // in the remaining cases is the product observed from the menu repository.
        if (str == null || productViewModel.comboNavigationTag != null || (event != null ? (Unit) event.consume() : null) != null) {
            return new MutableLiveData<>(new OrderingUserSelection(null, 7));
        }
        MenuInteractor menuInteractor = productViewModel.menuInteractor;
        return Transformations.map(menuInteractor.menuRepository.observeProduct(str), new FilterStateObserver(productViewModel, 2));
    }
  }
}
