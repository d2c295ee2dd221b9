/*
 * Shows the items of OrderScreenViewModel.cardsState in a list, above order-sum and title texts.
 * createBinding inflates the layout and checks each required child view. onViewBound builds the
 * list adapter from three item delegates. onViewInflated starts two coroutines in the view
 * lifecycle scope: one collects the cards state into the binding and the other collects view-model
 * commands. The view model also gets an event each time the screen starts or stops.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.launch
import spay.sdk.view.SPayTextView

class CardSelectionFragment : BaseBindingFragment<OrderScreenViewModel, CardSelectionBinding>() {
    /**
     * Set in onViewBound and null before that call.
     */
    var adapter: CardSelectionAdapter? = null

    /**
     * Inject specified dependency.
     */
    override fun injectDependencies() {
        val holder = AppHolder.instance
        // When AppHolder.instance is null, this method leaves navigator and pendingState unset and
        // does not call createRootState.
        if (holder != null) {
            val appModule = holder.appModule
            navigator = appModule.navigator.get()
            pendingState = appModule.screenState.get()
            appModule.createRootState()
        }
    }

    override fun onViewInflated() {
        // Fails with MissingBindingError.instance when binding is still null.
        val cardSelectionBinding = binding ?: throw MissingBindingError.instance
        val context: Context = requireContext()
        val cardsFlow = ObservedFlow(viewModel.cardsState)
        val state = Lifecycle.State.STARTED
        // The coroutine is cancelled with the view's lifecycle, not the fragment's, so each new
        // view starts its own collectors.
        viewLifecycleOwner.lifecycleScope.launch(block = CardSelectionStateCollector(this, state, cardsFlow, null, cardSelectionBinding, context))
        val commandsFlow = ObservedFlow(viewModel.commands)
        viewLifecycleOwner.lifecycleScope.launch(block = CardSelectionCommandCollector(this, state, commandsFlow, null, this))
    }

    override fun onViewBound() {
        // selectionEnabled is read here and again for the footer, so both delegates get the value
        // it has at this moment and later changes do not reach them.
        val selectionEnabled = viewModel.selectionEnabled.value
        val callback = CardSelectionCallback(this, 1)
        val cardDelegate = SelectableCardDelegate(selectionEnabled, callback)
        val staticDelegate = StaticItemDelegate(StaticItemBinder)
        val footerEnabled = viewModel.selectionEnabled.value
        val footerStyle = FooterStyle.DEFAULT
        val delegates = arrayOf<ItemDelegate>(cardDelegate, staticDelegate, FooterDelegate(footerEnabled, footerStyle))
        val cardsAdapter = CardSelectionAdapter(delegates)
        adapter = cardsAdapter
        // The adapter is kept in the field and also attached to cardsList, so other code can reach
        // it through adapter.
        val cardSelectionBinding = binding ?: throw MissingBindingError.instance
        cardSelectionBinding.cardsList.adapter = cardsAdapter
    }

    override fun createBinding(): CardSelectionBinding {
        // Inflated without a parent, so the root view itself becomes the binding root.
        val view: View = layoutInflater.inflate(R.layout.spay_layout_card_selection, null, false)
        // Id of the first required view that is missing.
        var missingId = R.id.spay_slcs_actv_order_sum
        val orderSum = ViewBindings.findChildViewById<SPayTextView>(view, R.id.spay_slcs_actv_order_sum)
        // Before each lookup, missingId is moved to the next id. A failed lookup then leaves the
        // right id for the error message. For example, if order_sum is found but order_sum_old is
        // not, the exception names spay_slcs_actv_order_sum_old.
        if (orderSum != null) {
            missingId = R.id.spay_slcs_actv_order_sum_old
            val oldOrderSum = ViewBindings.findChildViewById<SPayTextView>(view, R.id.spay_slcs_actv_order_sum_old)
            if (oldOrderSum != null) {
                missingId = R.id.spay_slcs_actv_title
                // The title view is only checked for presence and is not kept in the binding.
                if (ViewBindings.findChildViewById<SPayTextView>(view, R.id.spay_slcs_actv_title) != null) {
                    // Throws ClassCastException if the layout root is not a ConstraintLayout.
                    val root = view as ConstraintLayout
                    val cardsList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.spay_slcs_rv_cards_list)
                    if (cardsList != null) {
                        return CardSelectionBinding(root, orderSum, oldOrderSum, cardsList)
                    }
                    // Only reached when the list lookup fails, because a successful lookup has
                    // already returned.
                    missingId = R.id.spay_slcs_rv_cards_list
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Get the current [ViewModel] object.
     * @return a [ViewModel] object for this feature.
     */
    override fun getViewModelClass(): Class<OrderScreenViewModel> = OrderScreenViewModel::class.java

    override fun onStart() {
        super.onStart()
        // Sent after super.onStart, so the view model hears it once the fragment has started.
        // onStop does the same with ScreenStoppedEvent.
        viewModel.onEvent(ScreenStartedEvent)
    }

    override fun onStop() {
        super.onStop()
        viewModel.onEvent(ScreenStoppedEvent)
    }
}
