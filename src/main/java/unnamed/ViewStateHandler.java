/*
 * Single-argument function that routes a value to one of five targets, chosen by kind. 0 sets a
 * Result on a MediatorLiveData, and 1 passes changed text to a form fragment's view model. 2 shows
 * or hides the overlay in a fragment binding, and 3 stores a SupportDatabase in a DatabaseHolder.
 * Any other kind publishes an action built from a subscription id, and every branch returns Unit.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogFragment;

import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;

import androidx.lifecycle.MediatorLiveData;

import ru.ralnotra.android.common.model.Result;

public final class ViewStateHandler implements Function1 {
  public final int kind;

  public final Object target;

  public ViewStateHandler(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override
  public final Object invoke(Object obj) {
    int kind = this.kind;
    // Stays 0, which is View.VISIBLE, and serves as the shown state in branch 2.
    int visible = 0;
    Object target = this.target;
    switch (kind) {
      case 0:
        ((MediatorLiveData) target).setValue((Result) obj);
        return Unit.INSTANCE;
      case 1:
        {
          MonopolyFormFragment fragment = (MonopolyFormFragment) target;
          String text = (String) obj;
          MonopolyFormFragment.Companion companion = MonopolyFormFragment.companion;
          // Null check: null text throws NullPointerException before the view model is called.
          text.getClass();
          fragment.getViewModel().onTextChanged(text, false);
          return Unit.INSTANCE;
        }
      case 2:
        {
          FragmentBinding2 binding = (FragmentBinding2) target;
          Boolean show = (Boolean) obj;
          OrderingCatalogFragment.Factory factory = OrderingCatalogFragment.factory;
          View overlay = binding.overlayBinding.root;
          show.getClass();
          // true gives VISIBLE (0) and false gives GONE (8). A null Boolean has already thrown at
          // the getClass check above.
          overlay.setVisibility(!show.booleanValue() ? 8 : visible);
          return Unit.INSTANCE;
        }
      case 3:
        {
          DatabaseHolder holder = (DatabaseHolder) target;
          SupportDatabase driver = (SupportDatabase) obj;
          driver.getClass();
          // Replaces any driver stored earlier. A null driver has already been rejected by the
          // check above.
          holder.driver = driver;
          return Unit.INSTANCE;
        }
      default:
        {
          MviViewModel viewModel = (MviViewModel) target;
          String subscriptionId = (String) obj;
          subscriptionId.getClass();
          ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.k action = new ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.k(subscriptionId);
          // A new action object is created for each id and passed to publish on the view model's
          // actions.
          viewModel.actions.publish(action);
          return Unit.INSTANCE;
        }
    }
  }
}
