/*
 * Single Function1 that runs one of five callbacks, chosen by the flag given at construction; each
 * callback casts the stored owner to a different type. Flag 0 binds an offer alert item into a
 * view holder, 1 adds or removes a list header, 2 copies a boolean into a checkbox, and 3 updates
 * refreshing and visibility state. Any other flag maps a pair of a flag and bound data to
 * repository LiveData. Each flag must come with an owner and a value of the matching types, or the
 * casts throw.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import ru.ralnotra.android.domain.catalog.CatalogRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import ru.ralnotra.android.common.ui.adapter.HeaderFooterAdapter;
import ru.ralnotra.android.feature.offers.section.OfferSectionDetailsFragment;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.ConflictFailure;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;
import ru.ralnotra.android.feature.offers.shared.offer.OfferAlertItem;

public final class BindingHandler implements Function1 {
   /**
    * Fixed per instance; it selects the branch that invoke runs.
    */
   public final int _flag;
   public final Object owner;

   public BindingHandler(Object owner, int flag) {
      this._flag = flag;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      int flag = this._flag;
      Object owner = this.owner;
      switch(flag) {
      case 0: {
         AdapterDelegateViewBindingViewHolder fragment = (AdapterDelegateViewBindingViewHolder) owner;
         ((List) value).getClass();
         ((OfferAlertBinding) fragment.getBinding()).root
               .setTag(com.apegroup.mcdonaldsrussia.R.id.tag_offer_alert_item,
               ((OfferAlertItem) fragment.getItem()).id);
         // The root was tagged above with the item id, so the view can be traced back to its
         // alert.
         OfferAlertBinding alertBinding = (OfferAlertBinding) fragment.getBinding();
         TextView messageView = alertBinding.message;
         Button actionButton = alertBinding.actionButton;
         ResourceString message = ((OfferAlertItem) fragment.getItem()).message;
         String text;
         // A null message gives null text, so the view is cleared rather than keeping text from an
         // earlier bind.
         if (message != null) {
            Resources resources = fragment.itemView.getResources();
            resources.getClass();
            text = message.resolve(resources);
         } else {
            text = null;
         }

         messageView.setText(text);
         alertBinding.icon.setImageResource(((OfferAlertItem) fragment.getItem()).iconRes);
         // A button text resource of 0 means no button: it is hidden with 8 (View.GONE) and its
         // text is cleared. Otherwise the text is set and 0 (View.VISIBLE) shows it.
         if (((OfferAlertItem) fragment.getItem()).buttonTextRes != 0) {
            actionButton.setText(((OfferAlertItem) fragment.getItem()).buttonTextRes);
            actionButton.setVisibility(0);
         } else {
            actionButton.setVisibility(8);
            actionButton.setText(null);
         }

         return Unit.INSTANCE;
      }
      case 1: {
         HeaderListFragment fragment = (HeaderListFragment) owner;
         Boolean visible = (Boolean) value;
         View headerView = fragment.headerView;
         // Without a header view there is nothing to add or remove.
         if (headerView != null) {
            boolean isVisible = visible;
            HeaderFooterAdapter adapterWrapper = fragment.adapterWrapper;
            // True removes the header; false adds it back.
            if (isVisible) {
               // An uninitialized adapter wrapper throws here, and the throw null after it is
               // never reached.
               if (adapterWrapper == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("adapterWrapper");
                  throw null;
               }

               adapterWrapper.removeHeader(headerView);
            } else {
               if (adapterWrapper == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("adapterWrapper");
                  throw null;
               }

               // Adding only when indexOf is negative keeps the same header from being added
               // twice; -1 is passed as the position.
               if (adapterWrapper.headers.indexOf(headerView) < 0) {
                  HeaderFooterAdapter currentWrapper = fragment.adapterWrapper;
                  if (currentWrapper == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("adapterWrapper");
                     throw null;
                  }

                  currentWrapper.addHeader(headerView, -1);
               }
            }
         }

         return Unit.INSTANCE;
      }
      case 2: {
         SubscriptionCheckoutFragment fragment = (SubscriptionCheckoutFragment) owner;
         boolean checked = (Boolean) value;
         fragment.getBinding().checkBox.setChecked(checked);
         return Unit.INSTANCE;
      }
      case 3: {
         OfferSectionDetailsFragment fragment = (OfferSectionDetailsFragment) owner;
         Boolean loading = (Boolean) value;
         AsyncListDifferDelegationAdapter adapter = fragment.adapter;
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
         }

         // Both updates get the same item count and loading flag, with refreshing updated before
         // visibility.
         int itemCount = adapter.getItemCount();
         loading.getClass();
         fragment.updateRefreshing(itemCount, loading);
         fragment.updateVisibility(itemCount, loading);
         return Unit.INSTANCE;
      }
      default: {
         CatalogRepository repository = (CatalogRepository) owner;
         // The value is a pair of a flag and bound data, and the flag is passed to load as its
         // last argument.
         Pair pair = (Pair) value;
         pair.getClass();
         Boolean flagValue = (Boolean) pair.first;
         BoundData boundData = (BoundData) pair.second;
         BoundData.BindType type = boundData.getBindType();
         LiveData data;
         // Only restaurant bindings load data, with the bound data as the distribution channel and
         // true as the third argument. Every other bind type gets LiveData that already holds an
         // Invalid conflict failure, so observers still receive a result.
         switch (type) {
            case RESTAURANT: {
               String id = boundData.getBindId();
               DistributionChannel channel = (DistributionChannel) boundData.getData();
               flagValue.getClass();
               data = repository.load(id, channel, true, flagValue);
               break;
            }
            default: {
               Result.Error error = ResultKt.wrapFailure(ConflictFailure.Invalid.INSTANCE);
               data = new MutableLiveData<>(error);
               break;
            }
         }

         return data;
      }
      }
   }
}
