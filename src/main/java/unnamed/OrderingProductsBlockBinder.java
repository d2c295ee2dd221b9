/*
 * Bind-time setup for an ordering-products block view holder. It creates the product and category
 * adapters, stores them on the block view and attaches them to their lists. It wires scroll and
 * click handlers to the injected listeners. It also arranges for layout state to be restored on
 * bind and saved when the holder is recycled, both through the bindings map.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Objects;

import ru.ralnotra.android.feature.start.catalog.OrderingProductsBlockView;

public final class OrderingProductsBlockBinder implements Function1 {

    /**
     * Scope in which scrolling of the product list is observed.
     */
    public final CoroutineScope presenter;
    public final RequestManager itemDelegateFactory;
    public final ProductListener productListener;
    public final ActionHandler11 imageLoader;
    public final ScreenInvoker viewHolderFactory;
    public final CategoryListener categoryListener;
    public final MultiActionLambda clickCallback;
    public final CommentObserver showAllCallback;
    public final ScrollListener scrollListener;
    /**
     * The same map is handed to both RestoreLayoutState and SaveLayoutStateAction.
     */
    public final LinkedHashMap bindings;

    public OrderingProductsBlockBinder(CoroutineScope presenter, RequestManager itemDelegateFactory, ProductListener productListener, ActionHandler11 imageLoader, ScreenInvoker viewHolderFactory, CategoryListener categoryListener, MultiActionLambda clickCallback, CommentObserver showAllCallback, ScrollListener scrollListener, LinkedHashMap bindings) {
        super();
        this.presenter = presenter;
        this.itemDelegateFactory = itemDelegateFactory;
        this.productListener = productListener;
        this.imageLoader = imageLoader;
        this.viewHolderFactory = viewHolderFactory;
        this.categoryListener = categoryListener;
        this.clickCallback = clickCallback;
        this.showAllCallback = showAllCallback;
        this.scrollListener = scrollListener;
        this.bindings = bindings;
    }

    @Override
    public final Object invoke(Object value) {
        AdapterDelegateViewBindingViewHolder view = (AdapterDelegateViewBindingViewHolder) value;
        BlockState state = (BlockState) view.binding;
        OrderingProductsBlockView blockView = state.blockView;
        CoroutineScope presenter = this.presenter;
        // ProductItemListener pairs the block view with productListener, and the single product
        // delegate receives it along with the image loader and view holder factory.
        ProductItemListener itemListener = new ProductItemListener(blockView, this.productListener);
        ItemDelegate[] productDelegates = {ProductDelegates.productDelegate(this.itemDelegateFactory, itemListener, this.imageLoader, this.viewHolderFactory)};
        // The adapters are assigned to fields on the block view as well as set on the lists, which
        // keeps them reachable from the view.
        DelegateListAdapter productsAdapter = blockView.productsAdapter = new DelegateListAdapter(productDelegates);
        BlockBinding3 views = blockView.binding;
        views.productsList.setAdapter(productsAdapter);
        RecyclerView productsList = views.productsList;
        Resources resources = blockView.getResources();
        // requireNonNull throws at once if the view has no resources, instead of passing null to
        // ProductItemDecoration.
        productsList.i(new ProductItemDecoration(Objects.requireNonNull(resources)));
        // Scroll events go to scrollListener through a ScrollEventHandler and are observed in the
        // given scope.
        RecyclerViewExtensions.observeScroll(productsList, presenter, new ScrollEventHandler(this.scrollListener, 1), null);
        ItemDiffCallback diffCallback = new ItemDiffCallback<>();
        ItemDelegate[] categoryDelegates = {CategoryDelegates.categoryDelegate(new CategoryClickHandler(this.categoryListener, 2), new CategoryItemCheck())};
        DifferAdapter categoriesAdapter = blockView.categoriesAdapter = new DifferAdapter<>(diffCallback, categoryDelegates);
        views.categoriesList.setAdapter(categoriesAdapter);
        View headerButton = views.headerButton;
        headerButton.setOnClickListener(new HeaderClickListener(this.clickCallback));
        View showAllButton = views.showAllButton;
        showAllButton.setOnClickListener(new ShowAllClickListener(this.showAllCallback));
        BlockBinding3 blockBinding = state.blockView.getBinding();

        // Restore runs when an item is bound and the save action is registered for recycling; both
        // get the same block binding and map.
        view.bind(new RestoreLayoutState(view, blockBinding, bindings));
        SaveLayoutStateAction action = new SaveLayoutStateAction(view, blockBinding, bindings);
        view.onViewRecycled(action);
        return Unit.INSTANCE;
    }
    
}
