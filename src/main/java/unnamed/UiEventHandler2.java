/*
 * One Function1 class serves several callbacks: mode, fixed at construction, picks how target and
 * the invoked value are cast and used. Mode 0 dismisses a cart notification, 1 binds an
 * image-and-text item, 2 forwards a clicked link, 3 pushes BoundData into a MediatorLiveData, and
 * any other mode sets a product image. Every branch returns Unit.
 */
package unnamed;

import ru.ralnotra.android.common.model.ListItem;
import ru.ralnotra.android.feature.offers.offer.details.OfferDetailsFragment;
import ru.ralnotra.android.feature.ordering.cart.CartFragment;
import ru.ralnotra.android.feature.ordering.cart.item.NotificationItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.res.Resources;
import android.widget.TextView;

import androidx.lifecycle.MediatorLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.Image;
import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.common.ui.widget.ProductImage;

public final class UiEventHandler2 implements Function1 {
   public final int mode;
   public final Object target;

   public UiEventHandler2(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      int mode = this.mode;
      Object target = this.target;
      switch(mode) {
      case 0: {
         Pair[] params = new Pair[2];
         CartFragment fragment = (CartFragment) target;
         NotificationItem notification = (NotificationItem) value;
         CartFragment.Companion companion = CartFragment.Companion;
         notification.getClass();
         CartViewModel2 viewModel = fragment.getCartViewModel();
         MediatorLiveData cartRecyclerItems = viewModel.cartRecyclerItems;
         // The notification's getHash value is the id matched against list item ids below.
         String id = notification.getHash;
         AnalyticsTracker analytics = viewModel.analytics;
         String screenName = viewModel.screenName;
         params[0] = new Pair<>("screen_name", screenName);
         params[1] = new Pair<>("view_clicked", Boolean.TRUE);
         // The click is tracked with the screen name whether or not the notification can be
         // dismissed.
         analytics.track("close_notification_button", CollectionUtils.mapOf(params));
         if (notification.dismissible) {
            List items = (List) cartRecyclerItems.getValue();
            if (items != null) {
               Iterator iterator = items.iterator();
               int index = 0;
               // Finds the first item whose id equals the notification id, leaving index at -1
               // when none does.
               while (true) {
                  if (!iterator.hasNext()) {
                     index = -1;
                     break;
                  }
                  if (Intrinsics.areEqual(((ListItem) iterator.next()).getId(), id)) {
                     break;
                  }
                  index++;
               }
               if (index != -1) {
                  // the spacer before the item goes too when the item sits between two spacers
                  int spacerIndex = -1;
                  // Needs a spacer on both sides: for [Spacer, Note, Spacer, Item] and index 1,
                  // both neighbors are spacers, so spacerIndex is 0.
                  if (1 <= index && index + 1 <= items.size() - 1
                        && items.get(index - 1) instanceof SpacerItem
                        && items.get(index + 1) instanceof SpacerItem) {
                     spacerIndex = index - 1;
                  }
                  // Edits a copy and posts it, leaving the current list object untouched. Removing
                  // index before the lower spacerIndex keeps spacerIndex valid: the example
                  // becomes [Spacer, Spacer, Item] and then [Spacer, Item].
                  ArrayList list = new ArrayList<>((Collection) items);
                  list.remove(index);
                  if (spacerIndex != -1) {
                     list.remove(spacerIndex);
                  }
                  cartRecyclerItems.setValue(list);
               }
            }
            // Checked even when the list was null or the item was not found, so the menu
            // notification is still cleared.
            if (id.equals("menu_notification")) {
               viewModel.menuNotification.setValue(null);
            }
         }
         return Unit.INSTANCE;
      }
      case 1: {
         BindingFragment fragment = (BindingFragment) target;
         ((List) value).getClass();
         Resources resources = fragment.root.getResources();
         ItemBinding binding = (ItemBinding) fragment.binding;
         TextView title = binding.title;
         ResourceString titleText = ((ImageActionTextItem) fragment.getItem()).actionText.title;
         resources.getClass();
         title.setText(titleText.resolve(resources));
         binding.subtitle.setText(((ImageActionTextItem) fragment.getItem()).actionText.subtitle.resolve(resources));
         binding.image.setImageResource(((ImageActionTextItem) fragment.getItem()).imageRes);
         return Unit.INSTANCE;
      }
      case 2: {
         OfferDetailsFragment fragment = (OfferDetailsFragment) target;
         String link = (String) value;
         OfferDetailsFragment.Factory companion = OfferDetailsFragment.Companion;
         // A null link throws NullPointerException before reaching the view model.
         link.getClass();
         fragment.resolveViewModel().onLinkClick(link);
         return Unit.INSTANCE;
      }
      case 3: {
         MediatorLiveData liveData = (MediatorLiveData) target;
         BoundData data = (BoundData) value;
         liveData.setValue(data);
         return Unit.INSTANCE;
      }
      default: {
         // Covers every mode other than 0 to 3.
         MissingRepeatProductUi product = (MissingRepeatProductUi) target;
         ProductImage productImage = (ProductImage) value;
         productImage.getClass();
         Image image = product.image;
         // A product without an image gets an Image built from two empty strings, so setImage
         // never receives null.
         if (image == null) {
            image = new Image("", "");
         }

         productImage.setImage(image);
         return Unit.INSTANCE;
      }
      }
   }
}
