/*
 * One function object serves several unrelated callbacks: the constructor stores a payload and a
 * case index, and invoke casts the payload and the input to the types that case expects. Case 0
 * loads an image with Glide, case 1 navigates back, case 2 turns an offline order result into card
 * rows, case 3 shows a sticker amount, and any other index handles a retry answer for an error
 * dialog. A payload paired with the wrong index fails with ClassCastException at its first cast.
 */
package unnamed;

import kotlin.text.StringsKt;
import ru.ralnotra.android.feature.ordering.orders.card.OrderCardBlock;
import ru.ralnotra.android.feature.ordering.orders.card.OrderHeaderListItem;
import ru.ralnotra.android.feature.ordering.orders.history.card.OrderHistoryCardError;
import ru.ralnotra.android.feature.ordering.orders.card.OrderProductListItem;
import ru.ralnotra.android.feature.monopoly.prize.partner.sticker.PartnerStickerFragment;
import ru.ralnotra.android.feature.ordering.orders.card.OrderTotals;
import ru.ralnotra.android.feature.ordering.orders.history.card.OrderHistoryCardDetail;
import ru.ralnotra.android.feature.subscription.active.SubscriptionActiveCardViewModel;

import ru.ralnotra.android.common.ui.AlertMessage;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.monopoly.MonopolySticker;
import ru.ralnotra.android.common.model.ordering.OfflineOrderInfo;
import ru.ralnotra.android.common.ui.PlainString;
import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.datasource.api.model.ordering.OfflineOrderProductDto;
import ru.ralnotra.android.feature.pick.product.PickState;

public final class OrderHistoryHandler implements Function1 {
  public final int caseIndex;
  public final Object payload;

  public OrderHistoryHandler(Object payload, int caseIndex) {
    super();
    this.caseIndex = caseIndex;
    this.payload = payload;
  }

  /**
   * The fragment argument is not kept; only the binding is stored, and the case is fixed to 3.
   */
  public OrderHistoryHandler(PartnerStickerFragment fragment, PartnerStickerBinding binding) {
    super();
    this.caseIndex = 3;
    this.payload = binding;
  }

  @Override
  public final Object invoke(Object input) {
    int caseIndex = this.caseIndex;
    Object payload = this.payload;
    switch (caseIndex) {
      case 0:
        BindingFragment fragment = (BindingFragment) payload;
        List list = (List) input;
        // Calling getClass throws NullPointerException for a null list before any image work; the
        // list's contents are not read.
        list.getClass();
        // Glide is scoped to the binding's image view and loads the fragment's image source URI
        // into that same view.
        Glide.with(((ShapeableImagesBinding) fragment.binding).image)
            .load(((ImageSource) fragment.getImageSource()).uri)
            .into(((ShapeableImagesBinding) fragment.binding).image);
        return Unit.INSTANCE;
      case 1:
        CatalogGeoFragment fragment2 = (CatalogGeoFragment) payload;
        Unit value = (Unit) input;
        CatalogGeoFragment.Factory factory = CatalogGeoFragment.factory;
        // This is only a null check; the Unit value itself carries nothing.
        value.getClass();
        fragment2.resolveNavigator().goBack();
        return Unit.INSTANCE;
      case 2:
        OfflineOrdersHistoryCardViewModel viewModel = (OfflineOrdersHistoryCardViewModel) payload;
        Result result = (Result) input;
        result.getClass();
        // The changed flag is cleared first, for every result type, before any rows are built.
        viewModel.ordersChangedFlag.setValue(Boolean.FALSE);
        Object out;
        // An error yields exactly one row, an error card built from the failure's message.
        if (result instanceof Result.Error) {
          ErrorMessage message = ErrorMessageFactory.create(((Result.Error) result).getFailure());
          out = CollectionsKt.listOf(new OrderHistoryCardError(message));
        } else if (result instanceof Result.Success) {
          OfflineOrderInfo info = (OfflineOrderInfo) ((Result.Success) result).getData();
          // The order info is stored on the view model as well as being mapped into rows.
          viewModel.offlineOrderInfo.setValue(info);
          ArrayList rows = new ArrayList();
          String orderIdFetcher = info.getOrderNumber();
          Integer kioskIcon = com.apegroup.mcdonaldsrussia.R.drawable.feature_ordering_ic_order_snippet_kiosk;
          ResourceString rString = new ResourceString(com.apegroup.mcdonaldsrussia.R.string.feature_ordering_history_offline_received_header, null);
          HeaderTitle.SimpleTitle rSimpleTitle = new HeaderTitle.SimpleTitle(rString, null);
          // The header row carries the order number, the kiosk icon and the received title; the
          // other arguments stay null or false here.
          rows.add(new OrderHeaderListItem(orderIdFetcher, null, kioskIcon, rSimpleTitle, null, false, null, null, null, null, null, false, false, false, null, 26592));
          Integer rating = info.getRating();
          // The feedback button needs both a rateable order and a non-null feedback key.
          boolean isAvailable = info.isRateable() && info.getFeedbackKey() != null;
          // An existing rating takes precedence: it adds a rating header and a rating row, and the
          // button is skipped even for a rateable order. With no rating and no button condition,
          // no feedback rows appear.
          if (rating != null) {
            ResourceString rString2 = new ResourceString(com.apegroup.mcdonaldsrussia.R.string.feature_ordering_order_feedback_rating_title, null);
            rows.add(new OrderCardBlock("FeedbackRatingHeaderListItem", rString2));
            rows.add(new OrderRatingItemModel(rating.intValue()));
          } else if (isAvailable) {
            rows.add(new OrderFeedbackButtonItem());
          }
          ResourceString rString3 = new ResourceString(com.apegroup.mcdonaldsrussia.R.string.feature_ordering_order_description, null);
          rows.add(new OrderCardBlock("OrderDescriptionHeaderListItem", rString3));
          String orderTime = info.getOrderTime();
          PlainString pString = new PlainString(orderTime);
          Integer clockDrawableObtainer = com.apegroup.mcdonaldsrussia.R.drawable.feature_ordering_history_card_clock;
          OrderHistoryCardDetail detailTime = new OrderHistoryCardDetail("detailTime", null, pString, clockDrawableObtainer, null, 50);
          rows.add(detailTime);
          String address = info.getAddress();
          // The address row appears only for a non-null, non-blank address; for example, "  " adds
          // no row.
          if (address != null && !StringsKt.isBlank(address)) {
            String addressIdFetcher = info.getAddress();
            if (addressIdFetcher == null) {
              addressIdFetcher = "";
            }
            PlainString pString2 = new PlainString(addressIdFetcher);
            Integer iconIdFetcher = com.apegroup.mcdonaldsrussia.R.drawable.feature_ordering_history_card_logo;
            OrderHistoryCardDetail detailAddress = new OrderHistoryCardDetail("detailAddress", null, pString2, iconIdFetcher, null, 50);
            rows.add(detailAddress);
          }
          ResourceString rString4 = new ResourceString(com.apegroup.mcdonaldsrussia.R.string.feature_ordering_history_card_items, null);
          rows.add(new OrderCardBlock("items", rString4));
          Iterable<OfflineOrderProductDto> ds = (Iterable) info.getProducts();
          // The list is presized to the products' size when they form a collection, and to 10
          // otherwise.
          int arrayListSize = CollectionsKt.collectionSizeOrDefault(ds, 10);
          ArrayList<OrderProductListItem> items = new ArrayList<>(arrayListSize);
          Iterator<OfflineOrderProductDto> it2 = ds.iterator();
          while (it2.hasNext()) {
            OfflineOrderProductDto dto = it2.next();
            String productName = dto.getName();
            if (productName == null) {
              productName = "";
            }
            // Missing or unparsable text falls back to zero. For example, price "abc" becomes 0.0
            // and a null quantity becomes 0, while quantity "2" becomes 2.
            String priceText = dto.getPrice();
            Double obtainedDouble = null;
            if (priceText != null) {
              obtainedDouble = StringToLong.toDoubleOrNull(priceText);
            }
            double price = obtainedDouble != null ? obtainedDouble.doubleValue() : 0.0;
            String quantityText = dto.getQuantity();
            Integer obtainedInt = null;
            if (quantityText != null) {
              obtainedInt = StringToLong.toIntOrNull(quantityText);
            }
            int quantity = obtainedInt != null ? obtainedInt.intValue() : 0;
            List emptyList = CollectionsKt.emptyList();
            items.add(new OrderProductListItem(productName, price, quantity, emptyList, false, 112));
          }
          {
            // Only the final product row is marked last, and every product is appended in order.
            // With 3 items, size2 is 2, so only index 2 gets true; with no items, nothing is
            // added.
            int i = 0;
            int size2 = items.size() - 1;
            Iterator iterator3 = items.iterator();
            while (iterator3.hasNext()) {
              Object eachItemIt = iterator3.next();
              int idx = i;
              i = idx + 1;
              // idx turns negative only after int overflow, which throwIndexOverflow reports.
              if (idx < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
              }
              ((OrderProductListItem) eachItemIt).isLast = idx == size2;
              rows.add(eachItemIt);
            }
          }
          // The total is used twice: formatted as a ruble price for display, and passed as the raw
          // double.
          ResourceString amountFetcher = RubPriceFormatter.formatPrice(info.getTotal(), false);
          double total = info.getTotal();
          OrderTotals orderTotals = new OrderTotals(amountFetcher, null, null, null, CollectionsKt.emptyList(), total, null, 128);
          rows.add(orderTotals);
          out = rows;
        } else {
          // Any other Result subtype goes to the exhaustive-when failure helper.
          NoWhenBranchFailures.noWhenBranchMatched();
          out = null;
        }
        return out;
      case 3:
        PartnerStickerBinding binding = (PartnerStickerBinding) payload;
        MonopolySticker sticker = (MonopolySticker) input;
        Number number;
        // A null sticker or a null amount sets the text's visibility to 8, the platform's GONE
        // value; an amount of 5 shows "5".
        if (sticker != null && (number = sticker.getAmount()) != null) {
          long longValue = number.longValue();
          binding.stickerText.setText(String.valueOf(longValue));
        } else {
          binding.stickerText.setVisibility(8);
        }
        return Unit.INSTANCE;
      default:
        SubscriptionActiveCardViewModel cardViewModel = (SubscriptionActiveCardViewModel) payload;
        // Unboxing a null input throws NullPointerException.
        boolean isRetryFetcher = (Boolean) input;
        Event<AlertMessage> event = cardViewModel.errorDialogEvent.getValue();
        AlertMessage dialog;
        // Nothing happens unless the input is true and the error dialog event holds a message.
        if (event != null && (dialog = event.peek()) != null && isRetryFetcher) {
          int positiveActionResIdFetcher = dialog.positiveAction.resId;
          // Only a dialog whose positive action is the no-connection retry string replays the
          // pending picked product. The product is wrapped in a new Event and sent straight to the
          // snackbar observer; without a pending product, nothing is sent.
          if (positiveActionResIdFetcher == com.apegroup.mcdonaldsrussia.R.string.common_ui_no_connection_retry_caps) {
            PickState pickState = cardViewModel.pendingPickedProduct;
            if (pickState != null) {
              ((SkipUnconsumedOneShotEventObserver) cardViewModel.snackbarObserver.getValue()).onChanged(new Event(pickState));
            }
          }
        }
        return Unit.INSTANCE;
    }
  }
}
