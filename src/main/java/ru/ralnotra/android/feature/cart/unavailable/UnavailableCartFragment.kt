/*
 * Shows the cart items that became unavailable inside a modal sheet and lets the user remove,
 * replace or proceed past them. onCreate builds the delegate-based adapter, reads Args from the
 * fragment arguments and hands cartId, channel and unavailables to the view model through
 * cartState. After the view exists, LiveData observers drive the progress bar, the list contents,
 * snackbars and navigation events. Click handlers only forward positions or items to the view
 * model. Dismissing the sheet asks the view model to remove every filtered item that has a cartId.
 */
package ru.ralnotra.android.feature.cart.unavailable

import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.cart.Unavailables
import ru.ralnotra.android.feature.cart.databinding.FeatureCartUnavailableFragmentBinding
import unnamed.BottomMarginLayoutListener
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import unnamed.Identified
import unnamed.ItemDelegate
import unnamed.Message
import unnamed.ModalContent
import unnamed.NonCancellableJob
import unnamed.ReplacedItem
import unnamed.RestaurantsMapNavigator
import unnamed.SectionNameProvider
import unnamed.SpacingItemDecoration
import unnamed.imageItemFactory
import unnamed.priceItemFactory
import unnamed.promoItemFactory
import unnamed.setItemClickListener
import unnamed.showSnackbar
import unnamed.textItemFactory

class UnavailableCartFragment : Fragment(R.layout.feature_cart_unavailable_fragment), ModalContent {

    /**
     * Provides section names only for ReplacedItem rows, using their id. Any other row, and any
     * position outside the list (getOrNull), yields null.
     */
    class ItemsAdapter(
        diff: DiffUtil.ItemCallback<Identified>,
        delegates: Array<ItemDelegate<Identified>>
    ) : AsyncListDifferDelegationAdapter<Identified>(diff, delegates), SectionNameProvider {
        override fun getSectionName(position: Int): String? {
            return (items.getOrNull(position) as? ReplacedItem)?.id
        }
    }

    private val viewModelInjector = ViewModelInjector()

    private val viewModel: UnavailableCartViewModel by viewModelInjector

    private val binding by viewBinding(FeatureCartUnavailableFragmentBinding::bind)

    /**
     * Created in onCreate, so onViewCreated and the observers can rely on it already existing.
     */
    private lateinit var itemsAdapter: ItemsAdapter

    private val navigatorInjector = NavigatorInjector()

    private val navigator: RestaurantsMapNavigator? by navigatorInjector

    override fun hasCloseButton(): Boolean {
        return true
    }

    override fun isCancelable(): Boolean {
        return false
    }

    /**
     * Collects the cartId of each filtered item and drops nulls. If filteredItems has no value
     * yet, it returns without removing anything. The removal runs on the view model's scope with
     * NonCancellableJob rather than on the fragment's lifecycle scope, so it does not depend on
     * the dismissed fragment's view.
     */
    override fun onDismissed() {
        val viewModel = viewModel
        val end = viewModel.filteredItems.value?.mapNotNull { it.cartId } ?: return
        viewModel.viewModelScope.launch(NonCancellableJob) {
            val antiServiceList = end
            viewModel.removeUnavailableItems(antiServiceList)
        }
    }

    override fun isDraggable(): Boolean {
        return false
    }

    override fun isFullscreen(): Boolean {
        return false
    }

    override fun onShown() {
    }

    override fun skipCollapsed(): Boolean {
        return true
    }


    /**
     * writeToParcel and createFromParcel must use the same order: cartId, then the channel's enum
     * name, then Unavailables written inline. Because the channel is stored by name, renaming a
     * DistributionChannel constant breaks restoring bundles that were already saved.
     */
    class Args(
        val cartId: String,
        val channel: DistributionChannel,
        val unavailables: Unavailables
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.cartId)
            dest.writeString(this.channel.name)
            this.unavailables.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR so that Android's Parcelable machinery can find it by
         * that name.
         */
        companion object CREATOR : Parcelable.Creator<Args> {
            override fun createFromParcel(source: Parcel): Args = Args(
                source.readString()!!,
                DistributionChannel.valueOf(source.readString()!!),
                Unavailables.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int): Array<Args?> = arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * Stores Args under the "arguments" key. onCreate reads that same key and updateArguments
         * overwrites it.
         */
        fun newInstance(cartId: String, channel: DistributionChannel, unavailables: Unavailables): UnavailableCartFragment {
            return UnavailableCartFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("arguments", Args(
                        cartId,
                        channel,
                        unavailables
                    ))
                }
            }
        }
    }

    /**
     * Rewrites the stored arguments so that a re-created fragment restores the new cart. It also
     * pushes the same values to the view model right away, without waiting for a new onCreate.
     */
    fun updateArguments(cartId: String, channel: DistributionChannel, unavailables: Unavailables) {
        requireArguments().putParcelable("arguments", Args(cartId, channel, unavailables))
        viewModel.cartState(cartId, channel, unavailables)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val glideRequestManager = Glide.with(this)
        itemsAdapter = ItemsAdapter(
            ListItemDiffUtilCallback(),
            arrayOf(
                imageItemFactory(::onImageClick, glideRequestManager),
                textItemFactory(),
                priceItemFactory(),
                promoItemFactory(::onCodeActivateClick)
            )
        )


        // API 33 and above use the typed getParcelable; older versions use the deprecated untyped
        // call plus a safe cast. A missing or mistyped value falls back to an empty cartId,
        // RESTAURANT and empty Unavailables.
        @Suppress("DEPRECATION")
        val args = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable("arguments", Args::class.java)
        } else {
            requireArguments().getParcelable<Parcelable>("arguments") as? Args
        } ?: Args(
            "",
            DistributionChannel.RESTAURANT,
            Unavailables(emptyList(), emptyList(), emptyList(), emptyList(), emptyMap())
        )

        viewModel.cartState(
            args.cartId, args.channel,
            args.unavailables
        )
    }

    /**
     * itemsAdapter lives as long as the fragment, so detaching it here stops the destroyed
     * RecyclerView from staying referenced through the adapter.
     */
    override fun onDestroyView() {
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = checkNotNull(binding)
        val llPinned = binding.llPinned
        val recyclerView = binding.recyclerView

        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(SpacingItemDecoration(view.context))
        recyclerView.adapter = itemsAdapter
        recyclerView.setItemClickListener(viewLifecycleOwner.lifecycleScope, ::onItemClick, ::onSpecialOfferClick)
        llPinned.addOnLayoutChangeListener(BottomMarginLayoutListener(binding))
        // measuredHeight is only meaningful after a layout pass. If one has happened, the offset
        // is applied now; otherwise it waits for the next layout. For example, with a measured
        // height of 120 px, while loading and not VISIBLE, translationY becomes 120, which moves
        // the pinned block down by its own height.
        if (llPinned.isLaidOut && !llPinned.isLayoutRequested) {
            if (viewModel.isLoading.value == true && llPinned.visibility != View.VISIBLE) {
                llPinned.translationY = llPinned.measuredHeight.toFloat()
            }
        } else {
            llPinned.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so that this listener reacts to only one layout pass; the
                    // BottomMarginLayoutListener added above stays registered.
                    llPinned.removeOnLayoutChangeListener(this)
                    if (viewModel.isLoading.value == true && llPinned.visibility != View.VISIBLE) {
                        llPinned.translationY = llPinned.measuredHeight.toFloat()
                    }
                }
            })
        }
        binding.btnProceed.setOnClickListener { onProceedClicked() }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so each recreated view gets its own set and they
     * go away with that view. A null isLoading hides the progress bar just as false does.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val binding = checkNotNull(binding)
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.isVisible = isLoading == true
        }
        viewModel.listItems.observe(viewLifecycleOwner) { items ->
            itemsAdapter.items = items
        }
        // Events are routed through EventObserver wrappers rather than plain observers.
        viewModel.messageEvents.observe(viewLifecycleOwner, EventObserver(::onMessageEvent))
        viewModel.continueEvent.observe(viewLifecycleOwner, EventObserver { proceed() })
        viewModel.replaceEvent.observe(viewLifecycleOwner, EventObserver(::replaceUnavailableItem))
        viewModel.removeEvent.observe(viewLifecycleOwner, EventObserver { removeUnavailableItem() })
    }

    /**
     * Reads the item from the view model's current list, not from the adapter. Only a ReplacedItem
     * with a non-null id is forwarded; other rows and out-of-range positions are ignored.
     */
    private fun onItemClick(position: Int) {
        (viewModel.listItems.value?.getOrNull(position) as? ReplacedItem)?.id?.let {
            viewModel.onReplacedItemClick(it)
        }
    }

    private fun removeUnavailableItem() {
        parentFragmentManager.popBackStack()
    }

    /**
     * navigator is nullable; when no navigator is injected, replace and proceed events do nothing.
     */
    private fun replaceUnavailableItem(popupWithReplace: Unavailables) {
        navigator?.proceedToRestaurantList(popupWithReplace)
    }

    private fun proceed() {
        navigator?.proceedToCart()
    }

    private fun onMessageEvent(message: Message) {
        requireContext().showSnackbar(
            view = view,
            text = message.getText(requireContext())
        )
    }

    private fun onImageClick(position: Int) {
        viewModel.onImageClick(position)
    }

    private fun onCodeActivateClick(position: Int) {
        viewModel.onCodeActivateClick(position)
    }

    /**
     * Does nothing until filteredItems holds a value. The snapshot taken here is what gets passed
     * to proceed, and the call runs on the view model's scope.
     */
    private fun onProceedClicked() {
        val viewModel = viewModel
        val cartItems = viewModel.filteredItems.value ?: return
        viewModel.viewModelScope.launch {
            viewModel.proceed(cartItems)
        }
    }

    /**
     * Unlike onItemClick, any row type at a valid position is forwarded.
     */
    private fun onSpecialOfferClick(position: Int) {
        val item = viewModel.listItems.value?.getOrNull(position) ?: return
        viewModel.onClickItemListEvent(item)
    }
}
