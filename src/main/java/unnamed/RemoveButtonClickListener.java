/*
 * Handles the remove button on a cart row. A quantity of 1 or less clears the item through the
 * view model. A larger quantity logs a "remove_button" event and launches RemoveClickCoroutine in
 * the view model's scope.
 */
package unnamed;

import kotlinx.coroutines.NonCancellable;
import kotlin.Pair;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

public final class RemoveButtonClickListener implements View.OnClickListener {
    public final CartViewModel2 viewModel;
    public final ViewHolder stateHolder;

    public RemoveButtonClickListener(CartViewModel2 viewModel, ViewHolder stateHolder) {
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onClick(View view) {
        CartItem cartItem = (CartItem) this.stateHolder.getItem();
        int i = cartItem.quantity;
        CartViewModel2 cartViewModel2 = this.viewModel;
        // For example, quantity 1 calls onClearClick with false and logs no event here, while
        // quantity 3 goes on to the analytics event and the coroutine.
        if (i <= 1) {
            cartViewModel2.onClearClick(cartItem, false);
            return;
        }
        AnalyticsTracker analyticsTracker = cartViewModel2.analytics;
        Pair[] pair2Arr = new Pair[]{new Pair("screen_name", cartViewModel2.screenName), new Pair("view_clicked", Boolean.TRUE)};
        analyticsTracker.trackEvent("remove_button", MapUtils.mutableMapOf(pair2Arr));
        // NonCancellable is passed as the coroutine context, so cancelling the view model's scope
        // does not cancel this job.
        CoroutineUtils2.launchDefault(ViewModelKt.getViewModelScope(cartViewModel2), NonCancellable.INSTANCE, null, new RemoveClickCoroutine(cartViewModel2, cartItem, null), 2);
    }
}
