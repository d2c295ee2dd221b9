/*
 * Single Function1 whose kind field selects one of six unrelated actions on the stored target.
 * These are: advent state LiveData from a result, a true callback, error logging, removing a cart
 * product, binding a fragment and navigating back.
 */
package unnamed;

import kotlinx.coroutines.NonCancellable;
import ru.ralnotra.android.feature.catalog.shared.ProductCountVO;
import ru.ralnotra.android.feature.ordering.search.OrderingSearchViewModel;
import ru.ralnotra.android.repository.advent.impl.AdventRepositoryImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.os.SystemClock;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.ralnotra.android.common.model.advent.AdventInfo;
import ru.ralnotra.android.common.model.advent.AdventState;
import ru.ralnotra.android.common.model.ordering.CartItem;
import ru.ralnotra.android.feature.ordering.search.OrderingSearchFragment;

public final class ViewModelMapper implements Function1 {
    /**
     * 0 to 4 pick a case, and any other value takes the navigate-back default.
     */
    public final int kind;
    /**
     * Its type depends on kind, and each case casts it, so a mismatch throws ClassCastException.
     */
    public final Object target;

    public ViewModelMapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AdventRepositoryImpl repository = (AdventRepositoryImpl) this.target;
                Result result = (Result) obj;
                result.getClass();
                TimedData val = (TimedData) ResultKt.getOrNull(result);
                // A failed result gives a fixed Disabled state. Otherwise server time is estimated
                // as serverLocalTimeMillis plus elapsed time since the response: 1000000 + (8000 -
                // 5000) = 1003000.
                return val == null ? new MutableLiveData(new TimedData(AdventState.Disabled.INSTANCE, 6, 0L)) : Transformations.map(Transformations.map(repository.distinctLiveData, new AdventStateMapper(val.serverLocalTimeMillis + (SystemClock.elapsedRealtime() - val.responseTimeMillis), ((AdventInfo) val.data).getConfig(), (AdventInfo) val.data)), new TimedAdventStateMapper(val, 0));
            case 1:
                Function1 callback = (Function1) this.target;
                ScopeEvents.Event.CoroutineScopeRef scopeRef = (ScopeEvents.Event.CoroutineScopeRef) obj;
                scopeRef.getClass();
                // The scope reference is only null-checked; the callback always receives true.
                callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                Function2 logger = (Function2) this.target;
                Throwable error = (Throwable) obj;
                error.getClass();
                // The error is passed unchanged with a fixed label for the logger to use.
                logger.invoke("Exception: ", error);
                return Unit.INSTANCE;
            case 3:
                OrderingSearchFragment fragment = (OrderingSearchFragment) this.target;
                ProductCountVO productCountVO = (ProductCountVO) obj;
                OrderingSearchFragment.Companion companion = OrderingSearchFragment.companion;
                productCountVO.getClass();
                OrderingSearchViewModel viewModel = fragment.getViewModel();
                CartItem.CartProduct cartProduct = productCountVO.lastCartProduct;
                String cartId = cartProduct != null ? cartProduct.getCartId() : null;
                Integer quantityOrNull = cartProduct != null ? cartProduct.getQuantity() : null;
                // Removal is launched only when the last cart product has both an id and a
                // quantity.
                if (cartId != null && quantityOrNull != null) {
                    // NonCancellable as context means cancelling the view model's scope does not
                    // cancel the removal.
                    CoroutineUtils2.launch(ViewModelKt.getViewModelScope(viewModel), NonCancellable.INSTANCE, null, new OrderingSearchRemoveProduct(viewModel, cartId, quantityOrNull, null), 2);
                }
                return Unit.INSTANCE;
            case 4:
                ResultEventHandler handler = (ResultEventHandler) this.target;
                BindingFragment host = (BindingFragment) obj;
                host.getClass();
                // The click listener is set on the root view before onBind runs.
                host.rootView.setOnClickListener(new HandlerClickListener(handler, host));
                host.onBind(new ActionHandler(host, 5));
                return Unit.INSTANCE;
            default:
                SupportActionsFragment supportFragment = (SupportActionsFragment) this.target;
                View view = (View) obj;
                SupportActionsFragment.Companion companion2 = SupportActionsFragment.Companion;
                view.getClass();
                // Any kind not handled above navigates back; the clicked view is only
                // null-checked.
                supportFragment.getNavigator().navigateBack();
                return Unit.INSTANCE;
        }
    }
}
