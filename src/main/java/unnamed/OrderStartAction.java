/*
 * Opens the ordering catalog inside the main navigator and starts an order selection in it. invoke
 * reuses the navigator's catalog fragment or creates one, and shows it unless the main container
 * already holds a catalog. It then launches SelectOrderCoroutine in the catalog view model's scope
 * and applies the distribution channel. All five inputs are captured at construction and used
 * unchanged.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogFragment;
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogViewModel;

import kotlin.Unit;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import com.apegroup.mcdonaldsrussia.R;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.offers.OfferSelectionIds;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;

public final class OrderStartAction implements Function0 {
    public final MainNavigator5 host;
    public final BoundData data;
    public final boolean forceNew;
    public final OfferSelectionIds selection;
    public final DistributionChannel channel;

    public OrderStartAction(MainNavigator5 mainNavigator5, BoundData boundData, boolean z, OfferSelectionIds offerSelectionIds, DistributionChannel distributionChannel) {
        this.host = mainNavigator5;
        this.data = boundData;
        this.forceNew = z;
        this.selection = offerSelectionIds;
        this.channel = distributionChannel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // fragmentConst is the result of D for R.id.mainContainer and decides below whether the
        // catalog must be shown.
        Fragment fragmentConst = this.host.fragmentManager.D(R.id.mainContainer);
        OrderingCatalogFragment orderingCatalogFragmentOrCreate = this.host.findOrderFragment();
        OrderingCatalogFragment orderingCatalogFragment = orderingCatalogFragmentOrCreate;
        // An existing catalog is only marked for reload; a newly created one is also stored as the
        // navigator's menuFragment.
        if (orderingCatalogFragmentOrCreate != null) {
            orderingCatalogFragment.markForReload();
        } else {
            OrderingCatalogFragment.Factory factory = OrderingCatalogFragment.factory;
            OrderingCatalogFragment orderingCatalogFragmentNewInstance = OrderingCatalogFragment.Factory.newInstanceWithDefaults(factory, null, null, null, null, null, 31);
            this.host.menuFragment = orderingCatalogFragmentNewInstance;
            orderingCatalogFragment = orderingCatalogFragmentNewInstance;
        }
        // Only when the container's current fragment is not a catalog is that fragment pushed onto
        // backStack before the catalog is shown.
        if (!(fragmentConst instanceof OrderingCatalogFragment)) {
            this.host.backStack.push(fragmentConst);
            this.host.showFragment(orderingCatalogFragment);
        }
        OrderingCatalogViewModel viewModel = orderingCatalogFragment.getViewModel();
        // The coroutine runs on the view model's scope rather than inside this call; forceNew,
        // data and selection are passed to it as captured.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SelectOrderCoroutine(this.forceNew, viewModel, this.data, this.selection, null), 3);
        orderingCatalogFragment.applyDistributionChannel(this.channel);
        return Unit.INSTANCE;
    }
}
