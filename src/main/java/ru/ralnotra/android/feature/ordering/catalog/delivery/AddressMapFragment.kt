/*
 * Shows a map with a bottom sliding panel where the user picks a delivery address from search
 * suggestions and fills in apartment, entrance, floor, door code and comment. User input flows one
 * way, from view listeners into AddressMapViewModel calls, and state flows back through LiveData
 * observers that write into the views. Writes back use setTextKeepSelection, which skips identical
 * text, so echoed values do not re-fire the text watchers. Panel moves are reported to
 * bottomSlideLayoutListener, which records the next start height, realigns the map buttons and
 * posts onSlideFinishedRunnable to swap between the address form and the search list.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.yandex.mapkit.mapview.MapView
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.ui.DividedItemDecoration
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.common.ui.hideKeyboard
import ru.ralnotra.android.common.ui.showKeyboard
import ru.ralnotra.android.common.ui.toGone
import ru.ralnotra.android.common.ui.toVisible
import ru.ralnotra.android.common.ui.widget.BottomSlideView
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingAddressMapFragmentBinding
import ru.ralnotra.android.feature.restaurants.map.shared.MapFragment
import ru.ralnotra.android.feature.restaurants.map.shared.databinding.FeatureRestaurantsMapButtonsBinding

/**
 * Supplies the base MapFragment with its layout, view model, navigator, map view and buttons
 * binding through the overrides below.
 */
class AddressMapFragment : MapFragment(R.layout.feature_ordering_address_map_fragment) {

    /**
     * Built in onCreate and kept for the fragment's lifetime, so a recreated view reuses it; it is
     * attached in onViewCreated and detached in onDestroyView.
     */
    private lateinit var adapter: AsyncListDifferDelegationAdapter<ListItem>
    /**
     * Binds the already inflated root; requireView throws if this is read while the fragment has
     * no view.
     */
    private val binding by fragmentViewBinding { fragment: Fragment ->
        FeatureOrderingAddressMapFragmentBinding.bind(fragment.requireView())
    }
    /**
     * EditText.textCursorDrawable can only be read and set from Android Q, so updateCursorDrawable
     * does nothing on older devices.
     */
    private val isHigherQ: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    override val viewModel: AddressMapViewModel by ViewModelInjector()
    override val navigator: AddressMapNavigator by NavigatorInjector()
    override val buttonsBinding: FeatureRestaurantsMapButtonsBinding
        get() = binding.buttonsContainer

    override val mapView: MapView
        get() = binding.mapView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = AsyncListDifferDelegationAdapter(
            ListItemDiffUtilCallback(),
            addressItemNoCheckAdapterDelegate  {
                viewModel.onAddressItemClick(it)
            }
        )
        // The id may be null, because create accepts a null addressId.
        viewModel.start(requireArguments().getString(KEY_ADDRESS_ID))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Raises the panel's initialHeight so the collapsed panel shows the top third of the
            // apartment row, e.g. scroll top 200 plus row top 300 plus 90 / 3 gives 530. The value
            // only ever grows, and it is left alone while the address form is gone.
            llApartment.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
                addressScrollView.takeIf { it.isGone.not() }?.let {
                    val newInitHeight = addressScrollView.top + v.top + v.height / 3
                    if (bottomSlideView.initialHeight < newInitHeight) {
                        bottomSlideView.initialHeight = newInitHeight
                    }
                }
            }
        }
        binding.bottomSlideView.apply {
            // nextStartHeight is a fragment field, so a view recreated for the same fragment
            // reopens the panel at the height it last settled at.
            startHeight = nextStartHeight
            setOnTouchListener(onTouchListener)
            addLayoutStateListener(bottomSlideLayoutListener)
        }
        // Runs once before the first draw, when the panel's top and bottom are laid out, and
        // places the map buttons and frameBack against either the panel's bottom or its top,
        // depending on the base adjustButtons result.
        OneShotPreDrawListener.add(binding.root) {
            with(binding) {
                val top = if (adjustButtons(bottomSlideView.top, bottomSlideView.bottom)) {
                    bottomSlideView.bottom
                } else {
                    bottomSlideView.top
                }
                adjustButtons(frameBack, bottomSlideView.top, top)
            }
        }
        with(binding) {
            ivBack.setOnClickListener {
                etSearch.hideKeyboard()
                navigator.goBack()
            }
            // The apartment is treated as valid when "no apartment" is checked or the field
            // already has text; otherwise the error state is shown.
            switchApartment.setOnCheckedChangeListener { _, checked ->
                configureApartmentUi(checked || etApartment.text?.isNotEmpty() == true)
                viewModel.onNoApartmentCheckedChange(checked)
            }
            // Marks that the next expand came from tapping the address, so onSlideFinishedRunnable
            // opens the search list.
            viewAddressBg.setOnClickListener {
                isSearchVisibleOnExpand = true
                viewModel.onAddressClick()
            }
            ivSearchClear.setOnClickListener {
                viewModel.onSearchClearClick()
                etSearch.showKeyboard()
            }
            btnPositive.setOnClickListener {
                // The lambda is handed to the view model to run when it decides to leave, and it
                // hides the keyboard before going back.
                viewModel.onPositiveClick {
                    etSearch.hideKeyboard()
                    navigator.goBack()
                }
            }
            etApartment.setOnFocusChangeListener { _, focused ->
                if (focused) {
                    // Each field reports its own name when it gains focus.
                    viewModel.sendEvent("etApartment")
                }
            }
            etApartment.doAfterTextChanged {
                // While "no apartment" is checked, the error state stays off whatever the text is.
                if (switchApartment.isChecked.not()) {
                    configureApartmentUi(it?.isNotEmpty() == true)
                }
                viewModel.onApartmentChange(it?.toString())
            }
            // Applies the apartment state once for the current view before any observer runs.
            configureApartmentUi(switchApartment.isChecked || etApartment.text?.isNotEmpty() == true)
            etEntrance.setOnFocusChangeListener { _, focused ->
                if (focused) {
                    viewModel.sendEvent("etEntrance")
                }
            }
            etEntrance.doAfterTextChanged { viewModel.onEntranceChange(it?.toString()) }
            etLevel.setOnFocusChangeListener { _, focused ->
                if (focused) {
                    viewModel.sendEvent("etLevel")
                }
            }
            etLevel.doAfterTextChanged { viewModel.onLevelChange(it?.toString()) }
            etCode.setOnFocusChangeListener { _, focused ->
                if (focused) {
                    viewModel.sendEvent("etCode")
                }
            }
            etCode.doAfterTextChanged { viewModel.onCodeChange(it?.toString()) }
            etComment.setOnFocusChangeListener { _, focused ->
                if (focused) {
                    viewModel.sendEvent("etComment")
                }
            }
            etComment.doAfterTextChanged { viewModel.onCommentChange(it?.toString()) }
            etSearch.doAfterTextChanged { viewModel.onQueryChanged(it?.toString()) }
            llApartment.setOnClickListener {
                etApartment.requestFocus()
            }
            llEntrance.setOnClickListener {
                etEntrance.requestFocus()
            }
            llLevel.setOnClickListener {
                etLevel.requestFocus()
            }
            llCode.setOnClickListener {
                etCode.requestFocus()
            }
            llComment.setOnClickListener {
                etComment.requestFocus()
            }
            // Starting to drag the suggestion list hides the keyboard so more rows are visible.
            recyclerSearch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            etSearch.hideKeyboard()
                        }
                    }
                }
            })
            recyclerSearch.addItemDecoration(DividedItemDecoration(requireContext()))
            recyclerSearch.adapter = adapter
            bottomSlideView.show()
        }
    }

    /**
     * Observers are registered here, after the views' saved state is restored, so values from the
     * view model are written over any restored text.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        viewModel.addressLoading.observe(viewLifecycleOwner) { loading ->
            binding.pbAddress.isVisible = loading
            binding.addressLayout.isInvisible = loading
        }
        viewModel.suggestLoading.observe(viewLifecycleOwner) { loading ->
            binding.pbSearch.isVisible = loading
        }
        // While verification runs, the panel cannot scroll, the address cannot be tapped and the
        // map is frozen; in editing-only mode the address and the map stay locked after loading
        // ends.
        viewModel.verifyLoading.observe(viewLifecycleOwner) { loading ->
            binding.btnPositive.loading = loading
            binding.bottomSlideView.isScrollable = loading.not()
            binding.bottomSlideView.childCanScroll = loading.not()
            binding.viewAddressBg.isEnabled = loading.not() && viewModel.isAddressEditingOnly.value != true
            binding.mapView.setNoninteractive(loading || viewModel.isAddressEditingOnly.value == true)
        }
        // Editing-only mode also hides the address icon and the map buttons.
        viewModel.isAddressEditingOnly.observe(viewLifecycleOwner) {
            binding.viewAddressBg.isEnabled = it.not()
            binding.ivAddress.isInvisible = it
            binding.buttonsContainer.root.isInvisible = it
            binding.mapView.setNoninteractive(it)
        }
        viewModel.buttonState.observe(viewLifecycleOwner) { state ->
            binding.btnPositive.isEnabled = state.isEnabled
            binding.btnPositive.text = state.textRes.getString(resources)
        }
        viewModel.address.observe(viewLifecycleOwner) { address ->
            binding.tvAddress.text = address.shortAddress
            binding.tvCity.text = address.city
            binding.etApartment.setTextKeepSelection(address.apartment)
            binding.etApartment.isEnabled = address.noApartment.not()
            binding.llApartment.isEnabled = address.noApartment.not()
            // A row with "no apartment" set is disabled and dimmed to 40% opacity.
            binding.llApartment.alpha = if (address.noApartment.not()) 1f else 0.4f
            binding.etEntrance.setTextKeepSelection(address.entrance)
            binding.etLevel.setTextKeepSelection(address.level)
            binding.etCode.setTextKeepSelection(address.code)
            binding.etComment.setTextKeepSelection(address.comment)
            // CompoundButton only notifies its listener when the checked state actually changes,
            // so an unchanged value does not call onNoApartmentCheckedChange again.
            binding.switchApartment.isChecked = address.noApartment
        }
        viewModel.addressWarning.observe(viewLifecycleOwner) { message ->
            binding.tvAddressWarning.isVisible = message != null
            binding.tvAddressWarning.text = message?.getString(resources)
        }
        viewModel.query.observe(viewLifecycleOwner) { query ->
            binding.etSearch.setTextKeepSelection(query)
            // The clear icon is shown only for a non-empty query.
            if (query.isNullOrEmpty()) {
                binding.ivSearchClear.toGone()
            } else {
                binding.ivSearchClear.toVisible()
            }
        }
        viewModel.addressItems.observe(viewLifecycleOwner) { items ->
            adapter.items = items
        }
        viewModel.backNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            binding.etSearch.hideKeyboard()
            navigator.goBack()
        })
        viewModel.collapseEvent.observe(viewLifecycleOwner, EventObserver {
            binding.etSearch.hideKeyboard()
            binding.bottomSlideView.collapse()
        })
        viewModel.expandEvent.observe(viewLifecycleOwner, EventObserver {
            binding.bottomSlideView.expand()
        })
    }

    /**
     * The listener and the adapter are released before super so they do not keep references to
     * this view after it is destroyed.
     */
    override fun onDestroyView() {
        with(binding) {
            bottomSlideView.removeLayoutStateListener(bottomSlideLayoutListener)
            recyclerSearch.adapter = null
            etSearch.hideKeyboard()
        }
        super.onDestroyView()
    }

    /**
     * Runs after the panel settles, posted by the layout listener, and is skipped if the fragment
     * is no longer added. An expand that started from an address tap switches once from the form
     * to search, clearing the flag and opening the keyboard. A collapse always returns to the
     * form, and an expand without the flag leaves the content unchanged.
     */
    private val onSlideFinishedRunnable = Runnable {
        if (isAdded) {
            with(binding) {
                addressScrollView.smoothScrollTo(0, 0)
                if (bottomSlideView.isExpand() || addressScrollView.isVisible) {
                    if (bottomSlideView.isExpand() && isSearchVisibleOnExpand && searchLayout.isVisible.not()) {
                        isSearchVisibleOnExpand = false
                        etSearch.showKeyboard()
                        TransitionManager.beginDelayedTransition(slideContent)
                        addressScrollView.isGone = true
                        searchLayout.isVisible = true
                        bottomContent.isInvisible = true
                    }
                } else {
                    TransitionManager.beginDelayedTransition(slideContent)
                    searchLayout.isGone = true
                    addressScrollView.isVisible = true
                    bottomContent.isVisible = true
                }
            }
        }
    }

    // A touch above the panel collapses it; the touch itself is not consumed.
    @SuppressLint("ClickableViewAccessibility")
    private val onTouchListener = View.OnTouchListener { _, event ->
        if (isAdded) {
            with(binding) {
                // Only a press above the slide content of a panel that is not already collapsed
                // collapses it.
                if (event.action == MotionEvent.ACTION_DOWN && event.y < slideContent.top && !bottomSlideView.isCollapsed()) {
                    bottomSlideView.collapse()
                }
            }
        }
        // Returning false leaves the touch for the panel's own handling.
        false
    }

    private val bottomSlideLayoutListener = object : BottomSlideView.SimpleLayoutStateListener() {

        // Collapsing hides the keyboard, restores the form and makes the next view open at the
        // initial height; the buttons are realigned even when the fragment is detached, since
        // adjustButtons checks isAdded itself.
        override fun onCollapse() {
            if (isAdded) {
                with(binding) {
                    activity?.hideKeyboard()
                    slideContent.post(onSlideFinishedRunnable)
                }
            }
            nextStartHeight = BottomSlideView.StartHeight.INITIAL
            adjustButtons()
        }

        // Expanding records the full height as the start for a recreated view and lets the
        // runnable decide whether to show search.
        override fun onExpand() {
            if (isAdded) {
                binding.slideContent.post(onSlideFinishedRunnable)
            }
            nextStartHeight = BottomSlideView.StartHeight.FULL
            adjustButtons()
        }

    }

    /**
     * Set by an address tap and cleared by onSlideFinishedRunnable once search has been shown.
     */
    private var isSearchVisibleOnExpand = false
    private var nextStartHeight: BottomSlideView.StartHeight = BottomSlideView.StartHeight.INITIAL

    /**
     * True gives the normal background with no error text, and false gives the red background with
     * the error text; the cursor tint follows.
     */
    private fun configureApartmentUi(visible: Boolean) {
        if (visible) {
            binding.tvApartmentError.toGone()
            binding.llApartment.setBackgroundResource(R.drawable.feature_ordering_address_map_address_bg)
        } else {
            binding.tvApartmentError.toVisible()
            binding.llApartment.setBackgroundResource(R.drawable.feature_ordering_address_map_address_bg_red)
        }
        updateCursorDrawable(visible)
    }

    /**
     * The tinted drawable is assigned back so the field picks up the new tint, tertiary text
     * colour when valid and error colour otherwise.
     */
    private fun updateCursorDrawable(visible: Boolean) {
        if (isHigherQ) {
            val drawable = binding.etApartment.textCursorDrawable
            if (visible) {
                drawable?.setTint(
                    ContextCompat.getColor(
                        requireContext(),
                        ru.ralnotra.android.common.ui.R.color.text_tertiary
                    )
                )
            } else {
                drawable?.setTint(
                    ContextCompat.getColor(
                        requireContext(),
                        ru.ralnotra.android.common.ui.R.color.text_error
                    )
                )
            }
            binding.etApartment.textCursorDrawable = drawable
        }
    }

    private fun adjustButtons() {
        if (isAdded) {
            with(binding) {
                // This is the panel's top when minimized, e.g. a measured height of 1600 minus a
                // panel height of 400 gives 1200.
                val bottomSlideTopMinimized =
                    bottomSlideView.measuredHeight - bottomSlideView.getPanelHeight()
                val top = if (adjustButtons(
                        bottomSlideView.top,
                        bottomSlideTopMinimized
                    )
                ) {
                    bottomSlideTopMinimized
                } else {
                    bottomSlideView.top
                }
                // frameBack is placed against the current panel top and the chosen limit, as in
                // the pre-draw pass but using the minimized top.
                adjustButtons(frameBack, bottomSlideView.top, top)
            }
        }
    }

    /**
     * Skipping equal text avoids re-triggering text watchers and keeps the cursor where it is.
     * After a replace, the cursor jumps to the end only when it was at the start or absent, e.g.
     * "12" with the cursor at 0 becoming "12a" puts it at 3.
     */
    private fun EditText.setTextKeepSelection(text: String?) {
        val newText = text.orEmpty()
        val oldText = this.text?.toString().orEmpty()
        if (oldText != newText) {
            setText(newText)
            if (selectionStart <= 0) {
                setSelection(newText.length)
            }
        }
    }

    companion object {
        private const val KEY_ADDRESS_ID = "addressId"

        /**
         * Stores the id, even a null one, under KEY_ADDRESS_ID, which onCreate reads back with
         * requireArguments.
         */
        fun create(addressId: String?): AddressMapFragment =
            AddressMapFragment().apply {
                val args = Bundle()
                args.putString(KEY_ADDRESS_ID, addressId)
                arguments = args
            }
    }
}
