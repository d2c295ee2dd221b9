/*
 * Packs several unrelated fragment callbacks into one Function1, choosing the behaviour by the
 * actionType given at construction and casting the stored owner to the type that case expects. The
 * owner must match actionType, or invoke fails with ClassCastException. Cases 0 to 4 cover
 * checkout, credential deletion, text submission, offer code errors and catalog navigation; any
 * other value delegates to the rate fragment's view-created lambda.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.checkout.CheckoutCartTotalFragment;
import ru.ralnotra.android.feature.offers.offer.code.OfferCodeFragment;
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogFragment;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;

import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.feature.rate.shared.RateFragment;

public final class FragmentActionHandler implements Function1 {
   public final int actionType;
   public final LifecycleOwner owner;

   public FragmentActionHandler(LifecycleOwner owner, int actionType) {
      this.actionType = actionType;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object arg) {
      int type = this.actionType;
      LifecycleOwner currentOwner = this.owner;
      switch(type) {
      case 0: {
         CheckoutCartTotalFragment fragment = (CheckoutCartTotalFragment)currentOwner;
         Pair[] pairs = new Pair[1];
         Boolean value = Boolean.TRUE;
         // The bundle carries true under place_order_checkout_value and is handed with
         // place_order_checkout_key to the parent fragment manager before this dialog is
         // dismissed.
         pairs[0] = new Pair<>("place_order_checkout_value", value);
         Bundle bundle = BundleUtils.bundleOf(pairs);
         fragment.getParentFragmentManager().f0(bundle, "place_order_checkout_key");
         fragment.dismiss();
         return Unit.INSTANCE;
      }
      case 1: {
         HostViewModel hostViewModel = (HostViewModel)currentOwner;
         // Unlike the other cases this ignores the argument and returns the field's value rather
         // than Unit.
         return hostViewModel._deleteCredential;
      }
      case 2: {
         ErrorStyle errorStyle = (ErrorStyle)currentOwner;
         String text = (String)arg;
         ErrorStyle.ErrorStyleKey companion = ErrorStyle.Companion;
         // The argument is the entered text, and it is submitted with false as the second flag.
         errorStyle.getViewModel().submit(text, false);
         return Unit.INSTANCE;
      }
      case 3: {
         OfferCodeFragment fragment = (OfferCodeFragment)currentOwner;
         ErrorMessage error = (ErrorMessage)arg;
         OfferCodeFragment.Companion companion = OfferCodeFragment.Companion;
         // The view state is refreshed before the alert describing the error is built.
         fragment.updateViewState();
         Context context = fragment.requireContext();
         Resources resources = context.getResources();
         AlertDialog.Builder builder = new AlertDialog.Builder(context);
         ResourceString title = error.title;
         AlertController.AlertParams params = builder.a;
         // Title and negative button are optional and skipped when null, while message and
         // positive button are always resolved, so error.message and error.positiveAction must not
         // be null.
         if(title != null) {
            params.d = title.resolve(resources);
         }

         ResourceString message = error.message;
         params.f = message.resolve(resources);
         builder.c(error.positiveAction.resolve(resources), new OfferCodePositiveListener(fragment, error));
         ResourceString negativeAction = error.negativeAction;
         if(negativeAction != null) {
            builder.b(negativeAction.resolve(resources), new OfferCodeNegativeListener(fragment, error));
         }

         params.k = new OfferCodeCancelListener(fragment, error);
         builder.d();
         return Unit.INSTANCE;
      }
      case 4: {
         OrderingCatalogFragment fragment = (OrderingCatalogFragment)currentOwner;
         OrderingProductCardParams params = (OrderingProductCardParams)arg;
         OrderingCatalogFragment.Factory companion = OrderingCatalogFragment.Companion;
         // A null argument means no product card and nothing navigates; otherwise the bound
         // catalog opens for its distribution channel, with the fragment's bounds and null for the
         // remaining options.
         if(params != null) {
            fragment.getNavigator().navigateTo(params.boundCatalogId, params.distributionChannel, null, InlineClassHelper.getFragmentBounds(fragment), null, null);
         }

         return Unit.INSTANCE;
      }
      default:
         // Any actionType outside 0 to 4 expects a RateFragment owner and a Unit argument.
         return RateFragment.onViewCreatedLambda((RateFragment)currentOwner, (Unit)arg);
      }
   }
}
