/*
 * Click listener that picks its action by mode. Mode 0 posts the checkout view model's bonus modal
 * text to its email event. Any other mode shows a long toast on the food delivery fragment.
 */
package unnamed;

import ru.ralnotra.android.feature.monopoly.prize.food.delivery.FoodDeliveryFragment;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import ru.ralnotra.android.common.coupling.EventKt;

public final class FragmentClickListener7 implements View.OnClickListener {
    public final int mode;
    public final Fragment fragment;

    public FragmentClickListener7(Fragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                OrderingCheckoutFragment checkoutFragment = (OrderingCheckoutFragment) fragment;
                OrderingCheckoutFragment.Companion companion = OrderingCheckoutFragment.companion;
                CheckoutViewModel viewModel = checkoutFragment.getViewModel();
                MutableLiveData liveDataEvent = viewModel.emailEvent;
                RedeemBonusDetails value = viewModel.emailState.getValue();
                // A missing state or missing text posts an empty string, so observers never
                // receive null.
                String text = value != null ? value.bonusModalText : null;
                EventKt.invoke(liveDataEvent, text == null ? "" : text);
                return;
            default:
                FoodDeliveryFragment.Companion companion2 = FoodDeliveryFragment.Companion;
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(((FoodDeliveryFragment) fragment).requireContext(), "Извинения - и точка", 1).show();
                return;
        }
    }
}
