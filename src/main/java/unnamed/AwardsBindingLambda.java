/*
 * Sets up an awards block when invoked with a BindingFragment. It finds the block view through the
 * fragment's content holder and gives it a one-delegate adapter built from the request manager and
 * value selector. It then wires the action button and configures the block's RecyclerView, which
 * gets the shared view pool, a fixed size, the adapter and a scroll hook bound to the coroutine
 * scope. Last, it registers a state restorer and a state saver on the fragment, both backed by the
 * same savedStates map.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;

import ru.ralnotra.android.feature.start.awards.AwardsBlockView;

public final class AwardsBindingLambda implements Function1 {
    public final RequestManager delegateFactory;
    public final ScrollListener scrollListener;
    public final ValueSelector valueSelector;
    public final CoroutineScope scopeHolder;
    public final RecyclerView.RecycledViewPool recycledViewPool;
    public final MultiActionLambda actionClick;
    /**
     * Map shared by the restorer and saver registered in invoke; every binding made by this
     * instance uses this same map.
     */
    public final LinkedHashMap savedStates;

    public AwardsBindingLambda(CoroutineScope scopeHolder, RequestManager delegateFactory, RecyclerView.RecycledViewPool recycledViewPool, ValueSelector valueSelector, MultiActionLambda actionClick, ScrollListener scrollListener, LinkedHashMap savedStates) {
        this.scopeHolder = scopeHolder;
        this.delegateFactory = delegateFactory;
        this.recycledViewPool = recycledViewPool;
        this.valueSelector = valueSelector;
        this.actionClick = actionClick;
        this.scrollListener = scrollListener;
        this.savedStates = savedStates;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        final CoroutineScope coroutineScopeHolder = this.scopeHolder;
        final ScrollListener scrollListener = this.scrollListener;
        final BindingFragment bindingFragment = (BindingFragment) obj;
        // Throws NullPointerException if the fragment argument is null, before any view is
        // touched.
        bindingFragment.getClass();
        AwardsBlockView awardsBlockView = ((AwardsHolder) bindingFragment.contentHolder).awardsBlock;
        // Same null guard for the scope, which is needed later when the scroll hook is attached.
        coroutineScopeHolder.getClass();
        ListItemDiffUtilCallback listItemDiffCallback = new ListItemDiffUtilCallback();
        RequestManager itemDelegateFactory = this.delegateFactory;
        ValueSelector valueSelector = this.valueSelector;
        ItemDelegate2 delegate = FlowUtilsKt.createStateFlowWithDefaults(itemDelegateFactory, valueSelector, null, 28);
        // The adapter is stored on the block view first because setAdapter below reads it back
        // from that field.
        awardsBlockView.adapter = new ItemIdAdapter(listItemDiffCallback, new ItemDelegate2[]{delegate});
        AwardsBlockBinding awardsBlockBinding = awardsBlockView.binding;
        awardsBlockBinding.actionButton.setOnClickListener(new ViewClickListener(this.actionClick, 0));
        RecyclerView recyclerView = awardsBlockBinding.recyclerView;
        recyclerView.j(new SnapScrollListener());
        // Holders come from an externally supplied pool, so any other RecyclerView given the same
        // pool can reuse them.
        recyclerView.setRecycledViewPool(this.recycledViewPool);
        // Tells RecyclerView that adapter content changes never resize it, so it can skip a full
        // relayout on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(awardsBlockView.adapter);
        // Scroll events go through a DispatchFunction to scrollListener, and the hook is tied to
        // the given coroutine scope.
        RecyclerHelper.attach(recyclerView, coroutineScopeHolder, new DispatchFunction(scrollListener, 0), null);
        AwardsBlockBinding binding = awardsBlockView.getBinding();
        // Restorer and saver get the same binding and map, so whatever the saver writes is what
        // the restorer can read back.
        bindingFragment.addStateRestorer(new StateRestorer(0, bindingFragment, binding, this.savedStates));
        bindingFragment.addStateSaver(new StateSaver(0, bindingFragment, binding, this.savedStates));
        return Unit.INSTANCE;
    }
}
