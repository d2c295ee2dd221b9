/*
 * Shows the user's active orders as a horizontal row of order snippets with a dot indicator under
 * it. Init inflates and binds the layout, then installs a snapping scroll listener and one that
 * moves the indicator to the first fully visible card. The data setter creates the adapter on the
 * first non-null data, replaces its items on every assignment, and shows or hides the list and the
 * indicator from the number of active orders. start only stores the click callback, which the
 * adapter reads at click time, so start and data may be called in either order.
 */
package ru.ralnotra.android.feature.start.ordering

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.ralnotra.android.common.ui.widget.PageIndicator
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.feature.ordering.orders.list.OrderPageIndicator
import ru.ralnotra.android.feature.ordering.orders.list.OrderSnippetDelegate
import ru.ralnotra.android.feature.ordering.orders.list.OrderSnippetTimeData
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.databinding.FeatureStartViewActiveOrderingBinding
import unnamed.NullPointerFailures
import unnamed.SnapScrollListener
import android.view.View
import androidx.viewbinding.ViewBindings

class ActiveOrderingBlockView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    val binding: FeatureStartViewActiveOrderingBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.feature_start_view_active_ordering, this)
        // Each required child is checked before bind. An absent one goes to missingView, which
        // never returns.
        val pageIndicator = ViewBindings.findChildViewById<View>(this, R.id.pageIndicator) as OrderPageIndicator?
            ?: missingView(R.id.pageIndicator)
        val recyclerViewOrdering = ViewBindings.findChildViewById<View>(this, R.id.recyclerViewOrdering) as RecyclerView?
            ?: missingView(R.id.recyclerViewOrdering)
        val tvTitle = ViewBindings.findChildViewById<View>(this, R.id.tvTitle) as TextView?
            ?: missingView(R.id.tvTitle)
        binding = FeatureStartViewActiveOrderingBinding.bind(this)

        with(binding.recyclerViewOrdering) {
            // Tells RecyclerView that item changes never change its own size, so it can skip
            // measuring itself again when items change.
            setHasFixedSize(true)
            addOnScrollListener(SnapScrollListener())
            // Gets the owning view so it can reach binding.pageIndicator while scrolling.
            addOnScrollListener(ScrollPageListener(this@ActiveOrderingBlockView))
        }
    }

    fun start(onOrderClick: (OrderDto) -> Unit) {
        this.onOrderClick = onOrderClick
    }

    /**
     * The warning is suppressed on the setter only, because the setter calls notifyDataSetChanged.
     */
    @set:SuppressLint("NotifyDataSetChanged")
    var data: StartData.ActiveOrderingStartData? = null
        set(new) {
            field = new
            with(binding) {
                tvTitle.text = new?.name?.resolve(resources)

                // The adapter is created once and reused by later assignments. Null data never
                // creates it.
                if (new != null && adapter == null) {
                    // onOrderClick is read when the callback fires, so it may be assigned after the
                    // adapter exists. While it is null, clicks are ignored.
                    adapter = ListDelegationAdapter<List<OrderSnippetTimeData>>(
                        OrderSnippetDelegate { onOrderClick?.invoke(it) }
                    )

                    recyclerViewOrdering.adapter = adapter
                }

                // Each snippet pairs one order with the same utcTime from the data. For example,
                // three orders give three snippets that share one time. Null data or null
                // activeOrders gives null items.
                val snippets = new?.let { data -> data.activeOrders?.map { OrderSnippetTimeData(it, data.utcTime) } }
                adapter?.apply {
                    items = snippets
                    // ListDelegationAdapter does not diff its items, so every row is rebound after
                    // a replacement.
                    notifyDataSetChanged()
                }
                // The list is shown only when there is at least one order. Null data, null orders
                // and an empty list all hide it.
                recyclerViewOrdering.isVisible = new?.activeOrders?.isNotEmpty() == true

                // The indicator appears only for two or more orders. For example, 0 or 1 order
                // hides it, and 3 orders show 3 dots. The dot count is set only while the
                // indicator is visible.
                val total = new?.activeOrders?.count() ?: 0
                pageIndicator.isVisible = total > 1
                if (pageIndicator.isVisible) pageIndicator.setDotNumber(total)
            }
        }

    var adapter: ListDelegationAdapter<List<OrderSnippetTimeData>>? = null

    private var onOrderClick: ((OrderDto) -> Unit)? = null

    private fun missingView(id: Int): Nothing {
        NullPointerFailures.fail("Missing required view with ID: " + resources.getResourceName(id))
        throw NullPointerException()
    }

    companion object {
        const val defaultIndex: Int = 0
    }

    class ScrollPageListener(
        private val owner: ActiveOrderingBlockView
    ) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The position is NO_POSITION when no card is fully visible, for example partway
            // through a swipe. In that case the indicator keeps its previous dot.
            val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            if (position != RecyclerView.NO_POSITION) {
                PageIndicator.selectIndex(owner.binding.pageIndicator, position)
            }
        }
    }
}
