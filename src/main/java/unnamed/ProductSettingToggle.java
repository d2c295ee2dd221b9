/*
 * Two callbacks share this class, chosen by mode. Mode 0 handles a click on a product option
 * checkbox. It logs an analytics event for the selected product, then toggles the clicked option
 * path in the selection's option set for the last composition in the item's path. Any other mode
 * launches a coroutine in the given scope that runs WheelStartCallback with the end callback and
 * the scroll-bar state. The three object fields are cast according to mode, so callers must pass
 * matching types.
 */
package unnamed;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.model.ordering.OrderingProductInfo;
import ru.ralnotra.android.common.model.ordering.OrderingUserSelection;
import ru.ralnotra.android.common.model.ordering.ProductNodePath;
import ru.ralnotra.android.feature.ordering.product.ProductViewModel;

public final class ProductSettingToggle implements Function1 {
    public final int mode;
    public final Object viewModel;
    public final Object productState;
    public final Object nodePath;

    public ProductSettingToggle(Object object, Object object2, Object object3, int i) {
        this.mode = i;
        this.viewModel = object;
        this.productState = object2;
        this.nodePath = object3;
    }

    @Override
    public final Object invoke(Object object) {
        int mode = this.mode;
        Long productId = null;
        Object nodePathArg = this.nodePath;
        Object stateArg = this.productState;
        Object viewModelArg = this.viewModel;
        switch (mode) {
            case 0: {
                ProductViewModel receiver = (ProductViewModel) viewModelArg;
                CompositionItemDetail productState = (CompositionItemDetail) stateArg;
                ProductNodePath clickedPath = (ProductNodePath) nodePathArg;
                OrderingUserSelection selection = (OrderingUserSelection) object;
                // getClass() fails fast with NullPointerException if the selection is null.
                selection.getClass();
                Pair product = (Pair) receiver.selectedProduct.getValue();
                // Analytics is skipped when no product is selected, but the toggle below still
                // runs.
                if (product != null) {
                    Pair productInfo = (Pair) product.getFirst();
                    if (productInfo != null) {
                        long compositionItemId = ((OrderingProductInfo) productInfo.getFirst()).getOrderingProduct().getProduct().getId();
                        ProductNodePath lastComposition = productState.compositionItemNodePath.trimToLastComposition();
                        // productId stays null when the path has no last composition, and
                        // option_checkbox_id is then left out of the event.
                        if (lastComposition != null) {
                            productId = lastComposition.getLastProductId();
                        }

                        AnalyticsTracker tracker = receiver.tracker;
                        Pair[] eventPairs = new Pair[2];
                        Long elementId = compositionItemId;
                        eventPairs[0] = new Pair<>("element_id", elementId);
                        Boolean clicked = Boolean.TRUE;
                        eventPairs[1] = new Pair<>("view_clicked", clicked);
                        LinkedHashMap eventParams = MapUtils.toLinkedMap(eventPairs);
                        if (productId != null) {
                            eventParams.put("option_checkbox_id", productId);
                        }

                        // The screen name is added to the parameters before the event is sent, so
                        // it goes out with the event.
                        receiver.putScreenName(eventParams);
                        Unit params = Unit.INSTANCE;
                        tracker.trackEvent("mop_productcard_setting_checkbox_click", eventParams);
                    }
                }

                // Toggle the clicked option inside the last composition of the product
                ProductNodePath currentNodePath = productState.compositionItemNodePath.trimToLastComposition();
                if (currentNodePath != null) {
                    Set<ProductNodePath> options = selection.getProductOptions().optionsFor(currentNodePath);
                    // remove returns false when the path was absent, so one call adds a missing
                    // option or removes a present one; two clicks restore the set.
                    if (!options.remove(clickedPath)) {
                        ((Collection) options).add(clickedPath);
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) viewModelArg;
                Function0 onEnd = (Function0) stateArg;
                ObservableState isScrollBarVisible = (ObservableState) nodePathArg;
                ((Float) object).getClass();

                // The work runs in the launched coroutine, and invoke returns right away.
                CoroutineUtils2.launchDefault(
                        scope,
                        null,
                        null,
                        new WheelStartCallback(onEnd, isScrollBarVisible, null),
                        3
                );

                return Unit.INSTANCE;
            }
        }
    }
}
