/*
 * Reacts to each lookup result on the cart product replacement screen. A product is pushed into
 * the mediator live data. Any result without a product instead starts the view model's delayed
 * cart product event, unless the job stored for it is still active. That stored job handle is
 * shared state that keeps two delayed events from running at once.
 */
package unnamed;

import kotlinx.coroutines.NonCancellable;
import ru.ralnotra.android.feature.ordering.cart.unavailable.replace.ReplaceCartProductViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelKt;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.ralnotra.android.common.model.ordering.CartItem;

public final class CartItemLiveDataUpdater implements Function1 {
    public final MediatorLiveData liveData;
    public final ReplaceCartProductViewModel viewModel;

    public CartItemLiveDataUpdater(MediatorLiveData mediatorLiveData, ReplaceCartProductViewModel replaceCartProductViewModel) {
        this.liveData = mediatorLiveData;
        this.viewModel = replaceCartProductViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        result.getClass();
        // Null here stands for every result that yields no product.
        CartItem.CartProduct cartProduct = (CartItem.CartProduct) ResultKt.getOrNull(result);
        if (cartProduct != null) {
            this.liveData.setValue(cartProduct);
        } else {
            ReplaceCartProductViewModel replaceCartProductViewModel = this.viewModel;
            TaskHandle currentJob = replaceCartProductViewModel.selectedProductState;
            boolean isRunning = false;
            // A missing or finished job counts as not running, so a fresh event may start.
            if (currentJob != null && currentJob.isActive()) {
                isRunning = true;
            }
            if (!isRunning) {
                // Running under NonCancellable means cancelling the view model scope does not
                // cancel this job; the handle is stored so that later failures are gated by it.
                replaceCartProductViewModel.selectedProductState = CoroutineHelpers.launchDefault(ViewModelKt.getViewModelScope(replaceCartProductViewModel), NonCancellable.INSTANCE, null, new ReplaceCartProductViewModel.CartProductDelayedEvent(replaceCartProductViewModel, null), 2);
            }
        }
        return Unit.INSTANCE;
    }
}
