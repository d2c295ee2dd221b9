/*
 * Yields a value chosen by kind from one target. The cases give a pair of layout state and current
 * content, trigger a favorite-products fetch, build a hall DAO for the database, submit the promo
 * code from the offers screen, or collect a placement node's context menu items. Each case casts
 * the target to its own type, so kind and target must be given together consistently.
 */
package unnamed;

import kotlin.text.StringsKt;
import ru.ralnotra.android.feature.offers.OfferSectionsBaseViewModel;

import kotlin.Pair;

import ru.ralnotra.android.common.ui.ViewUtils;

import kotlin.Unit;

import android.app.Activity;
import android.view.View;

import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import ru.ralnotra.android.common.model.BindParams;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.datasource.db.McDonaldsDb_Impl;

public final class LazyValueSupplier2 implements Function0 {
    public final int kind;
    public final Object target;

    public LazyValueSupplier2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return this.createLayoutPair((DraggableStateHolder) this.target);
            case 1:
                FavoriteProductViewModel viewModel = (FavoriteProductViewModel) this.target;
                FavoriteProductsModule.instance.getClass();
                // The fetch is only started here; the case returns Unit, not the products.
                viewModel.fetchFavoriteProducts();
                return Unit.INSTANCE;
            case 2:
                return this.createHallDao((McDonaldsDb_Impl) this.target);
            case 3:
                return this.applyPromoCode((OffersSectionsFragment) this.target);
            default:
                Modifier.Node node = (PlacementOverrideNode) this.target;
                // The node's flag decides between collecting menu items and returning the shared
                // empty result.
                return node.n ? ContextMenuCollector.collect(node) : ContextMenuItems.EMPTY;
        }
    }

    private Pair createLayoutPair(DraggableStateHolder holder) {
        LayoutState state = holder.getLayoutState();
        Object value = holder.content.getValue();
        // The pair holds the layout state first and the current content value second.
        return new Pair<>(state, value);
    }

    private HallDaoImpl createHallDao(McDonaldsDb_Impl database) {
        // Each call builds a new DAO over the same database.
        return new HallDaoImpl(database);
    }

    private Unit applyPromoCode(OffersSectionsFragment fragment) {
        OffersSectionsFragment.Factory companion = OffersSectionsFragment.Companion;
        Activity activity = fragment.getActivity();
        // Hides the keyboard first, but only when there is an activity and a focused view.
        if (activity != null) {
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                ViewUtils.hideKeyboard(currentFocus);
            }
        }
        OfferSectionsBaseViewModel viewModel = fragment.getOffersViewModel();
        String code = viewModel.promoCode.getValue();
        // A null or blank code does nothing apart from hiding the keyboard.
        if (code != null && !StringsKt.isBlank(code)) {
            // postValue can be called from any thread; the flag is raised before the apply job
            // starts.
            viewModel.applyingPromoCode.postValue(Boolean.TRUE);
            AnalyticsTracker analyticsTracker = viewModel.analyticsTracker;
            String screenName = viewModel.screenName;
            BindParams bindParams = (BindParams) viewModel.bindParams.getValue();
            BoundData boundData;
            if (bindParams != null) {
                boundData = bindParams.getBind();
            } else {
                boundData = null;
            }
            // These getClass calls throw NullPointerException when the tracker or screen name is
            // null, before any event is built.
            analyticsTracker.getClass();
            screenName.getClass();
            // A LinkedHashMap keeps the parameters in insertion order: screen name, code, click
            // flag, then any bound-data entries.
            Map<String, String> params = new LinkedHashMap<>();
            params.put("screen_name", screenName);
            params.put("code_text", code);
            params.put("view_clicked", "true");
            if (boundData != null) {
                PromocodeAnalytics.addBoundDataParams(boundData, params);
            }
            Unit unit = Unit.INSTANCE;
            // The analytics event is sent before the apply coroutine is launched.
            analyticsTracker.trackEvent("promocode_use", params);
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
            BaseDispatcher dispatcher = AppDispatchers.defaultDispatcher;
            // The coroutine gets the code read above, so later edits to promoCode do not change
            // what is applied.
            CoroutineLauncher.launch(viewModelScope, LaunchContext.instance, null, new PromocodeApplyCoroutine(viewModel, code, null), 2);
        }
        return Unit.INSTANCE;
    }
}
