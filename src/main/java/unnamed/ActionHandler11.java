/*
 * Holds four unrelated one-argument callbacks in one class and picks the behaviour by the kind
 * given to the constructor, casting the target and argument to the types that kind expects. Kind 0
 * sets an animation mode, kind 1 runs a stored action, kind 2 feeds a list into a fragment's
 * adapter, and every other kind handles an add-to-order click on the start screen. Each branch
 * returns Unit.
 */
package unnamed;

import kotlin.collections.MapsKt;
import ru.ralnotra.android.feature.catalog.shared.ProductCountVO;
import ru.ralnotra.android.feature.ordering.catalog.offers.OrderingOffersFragment;
import ru.ralnotra.android.feature.start.StartFragment;
import ru.ralnotra.android.feature.start.StartViewModel;

import kotlin.Pair;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.model.ordering.CartItem;

public final class ActionHandler11 implements Function1 {
    /**
     * Selects the branch in invoke. Any value other than 0, 1 or 2 takes the start-screen branch,
     * so a target of the wrong type fails there with a ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActionHandler11(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                AbstractCodeViewModel viewModel = (AbstractCodeViewModel) target;
                // The Unit argument is only cast and never read; the call alone switches the mode
                // to SILENT.
                Unit it = (Unit) arg;
                viewModel.animationMode.setValue(AnimationMode.SILENT);
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 function = (Function0) target;
                // The PointerOffset value is ignored; only the stored action runs.
                PointerOffset it = (PointerOffset) arg;
                function.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                OrderingOffersFragment fragment = (OrderingOffersFragment) target;
                List list = (List) arg;
                AsyncListDifferDelegationAdapter adapter = fragment.adapter;
                // If the adapter has not been assigned yet, this throws
                // UninitializedPropertyAccessException naming adapter, not a NullPointerException.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.setItems(list);
                return Unit.INSTANCE;
            }
            default: {
                Pair[] pairs = new Pair[2];
                StartFragment startFragment = (StartFragment) target;
                ProductCountVO product = (ProductCountVO) arg;
                StartFragment.Companion companion = StartFragment.Companion;
                // Dereferences the product, so a null argument fails here before any analytics
                // event is sent.
                product.getClass();

                StartViewModel startViewModel = startFragment.getViewModel();
                // The event is sent under ordering_add_button and carries the view model's screen
                // name and view_clicked set to true.
                pairs[0] = new Pair("screen_name", startViewModel.screen.name);
                pairs[1] = new Pair("view_clicked", Boolean.TRUE);
                startViewModel.analytics.trackEvent("ordering_add_button", MapsKt.mapOf(pairs));

                CartItem.CartProduct cartProduct = product.lastCartProduct;
                // Only a product with a last cart product is added. Without one, the click is
                // logged and nothing else happens.
                if (cartProduct != null) {
                    List currentList = (List) startViewModel.bannersSource.getValue();
                    StartDataItem.OrderingProductsStart orderingProductsStart = null;
                    if (currentList != null) {
                        // Finds the first OrderingProductsStart item in the current banners list,
                        // leaving null when the list is null or holds no such item.
                        Iterator iterator = currentList.iterator();
                        Object element;
                        do {
                            if (!iterator.hasNext()) {
                                element = null;
                                break;
                            }
                            element = iterator.next();
                        } while (!(element instanceof StartDataItem.OrderingProductsStart));
                        element = (StartDataItem)element;
                        if (element != null) {
                            orderingProductsStart = (StartDataItem.OrderingProductsStart) element;
                        }
                    }

                    // Runs AddProductCoroutine in the view model's scope, so the coroutine is
                    // cancelled when that scope ends.
                    CoroutineUtils2.launchDefault(ViewModelKt.getViewModelScope(startViewModel), null, null, new AddProductCoroutine(startViewModel, cartProduct, null), 3);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
