/*
 * Binds a view holder that shows matching offers. Each call gives the block a fresh list adapter
 * with one offer card delegate. It sets up the block's RecyclerView with a snap scroll listener, a
 * fixed size and the shared scope and click handler. It then registers callbacks that restore and
 * save the layout manager's scroll state through the shared adapterCache map, so scroll position
 * can outlive a recycled holder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.RequestManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;

import ru.ralnotra.android.feature.ordering.product.OrderingProductCardFragment$ProductHandler;
import ru.ralnotra.android.feature.ordering.product.view.MatchingOffersBlockView;

public final class MatchingOffersBinder implements Function1 {

    public final LifecycleCoroutineScope scope;
    public final RequestManager offersRepository;
    public final OrderingProductCardFragment$ProductHandler productHandler;
    public final OfferClickHandler offerClickHandler;
    /**
     * Supplied from outside and passed only to the restore and save callbacks, so every holder
     * bound by this binder shares one map.
     */
    public final LinkedHashMap adapterCache;

    public MatchingOffersBinder(LifecycleCoroutineScope scope, RequestManager offersRepository, OrderingProductCardFragment$ProductHandler productHandler, OfferClickHandler offerClickHandler, LinkedHashMap adapterCache) {
        this.scope = scope;
        this.offersRepository = offersRepository;
        this.productHandler = productHandler;
        this.offerClickHandler = offerClickHandler;
        this.adapterCache = adapterCache;
    }

    @Override
    public final Object invoke(Object obj) {
        BindingViewHolder holder = (BindingViewHolder) obj;
        MatchingOffersItemBinding itemBinding = (MatchingOffersItemBinding) holder.binding;
        MatchingOffersBlockView matchingOffersBlockView = itemBinding.offersBlock;
        ListItemDiffUtilCallback diffCallback = new ListItemDiffUtilCallback();
        // A new adapter is created on every bind, replacing whatever adapter the block held
        // before.
        matchingOffersBlockView.adapter = new DelegatesListAdapter(diffCallback, new AdapterItemDelegate[]{
            OfferDelegates.offerCardDelegate(
                this.offersRepository,
                this.productHandler,
                new OffersLayoutConfig(1),
                24
            )
        });
        RecyclerView recyclerView = matchingOffersBlockView.binding.recyclerView;
        recyclerView.j(new SnapScrollListener());
        recyclerView.setHasFixedSize(true);
        DelegatesListAdapter offersAdapter = matchingOffersBlockView.adapter;
        // The field was just assigned, so this lateinit-style guard only throws, naming
        // offersAdapter, if it is null here.
        if (offersAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("offersAdapter");
            throw null;
        }
        recyclerView.setAdapter(offersAdapter);
        RecyclerHelper.bind(recyclerView, this.scope, this.offerClickHandler, null);
        // Read after the adapter is set; this same layout manager instance is captured by both
        // callbacks, so restore and save act on one object.
        RecyclerView.LayoutManager layoutManager = itemBinding.offersBlock.getBinding().recyclerView.getLayoutManager();
        LinkedHashMap linkedHashMap = this.adapterCache;
        // The layout manager state is kept in adapterCache between binding and recycling.
        holder.bind(new ScrollStateRestorer(holder, layoutManager, linkedHashMap));
        // Runs when the holder is recycled, writing the state that the restorer reads on the next
        // bind.
        holder.onViewRecycled(new SavedStateSaver(holder, layoutManager, linkedHashMap));
        return Unit.INSTANCE;
    }


}
