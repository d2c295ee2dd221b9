/*
 * Shows a fixed-height overlay with an optional "available now" menu-type item and a list of items
 * available later. create packs the restaurant id, selected menu type, distribution channel and
 * business into one parcelable argument, and onCreate passes that argument to the view model. The
 * view observes the view model's menu types and its hide event. Clicking a row or toggling its
 * checkbox reports that item's menu type to the view model. The close button calls sendEvent
 * before hiding the overlay.
 */
package ru.ralnotra.android.feature.ordering.catalog.menutype

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.ui.fragments.FixedHeightOverlayFragment
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingMenutypeFragmentBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingMenutypeItemBinding

class MenuTypeFragment : FixedHeightOverlayFragment() {

    companion object {
        const val ARGS_TAG = "ARGS"

        fun create(
            restaurantId: String,
            selectedMenuType: MenuType,
            distributionChannel: DistributionChannel,
            business: Int?
        ) = MenuTypeFragment()
            .apply {
                this.arguments = Bundle().apply {
                    putParcelable(
                        ARGS_TAG, MenuTypeSelectionArgs(
                            restaurantId, selectedMenuType, distributionChannel, business
                        )
                    )
                }
            }
    }

    private val viewModel: MenuTypeViewModel by ViewModelInjector()
    private val binding by fragmentViewBinding { FeatureOrderingMenutypeFragmentBinding.bind(requireNotNull(childView)) }
    /**
     * The argument is read lazily after the arguments exist; the !! throws if the ARGS entry was
     * never put, for example when the fragment is not built through create.
     */
    private val args: MenuTypeSelectionArgs by lazy { requireArguments().getParcelable(ARGS_TAG)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.start(args)
    }

    override fun createInnerView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.feature_ordering_menutype_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.ivClose.setOnClickListener {
            viewModel.sendEvent()
            navigateHide()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they stop when this view is destroyed and
        // are registered again for the next view.
        viewModel.hideNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigateHide() })
        viewModel.menuTypes.observe(viewLifecycleOwner) { setMenuTypes(it) }
    }

    @SuppressLint("InflateParams")
    private fun setMenuTypes(menuTypes: MenuTypesVO) {
        // Skips updates while the fragment is not added to an activity, since resources and
        // inflation are used below.
        if (!isAdded) return
        binding.groupAvailableNow.isVisible = menuTypes.availableNow != null
        menuTypes.availableNow?.let { setMenuTypeView(binding.itemAvailableNow, it) }
        // The list is cleared first so that each emission rebuilds the later items instead of
        // appending duplicates.
        binding.llAvailableLater.removeAllViews()
        menuTypes.availableLater?.forEach {
            // The row is inflated with no parent, which is why the InflateParams lint check is
            // suppressed, and it is attached to llAvailableLater just after.
            val binding = FeatureOrderingMenutypeItemBinding.inflate(layoutInflater, null, false)
            setMenuTypeView(binding, it)
            this.binding.llAvailableLater.addView(binding.root)
        }
    }

    private fun setMenuTypeView(itemBinding: FeatureOrderingMenutypeItemBinding, menuTypeItem: MenuTypeItemVO) {
        itemBinding.tvTitle.setText(menuTypeItem.menuType.nameRes)
        itemBinding.tvSubtitle.text = menuTypeItem.time.getString(resources)
        itemBinding.ivImage.setImageResource(menuTypeItem.image)
        // The listener is detached before isChecked is set, so setting the state from code does
        // not call onMenuTypeClick, and is then attached again.
        itemBinding.checkbox.setOnCheckedChangeListener(null)
        itemBinding.checkbox.isChecked = menuTypeItem.selected
        // Any change to the checked state, on or off, reports this item's menu type.
        itemBinding.checkbox.setOnCheckedChangeListener { _, _ -> viewModel.onMenuTypeClick(menuTypeItem.menuType) }
        itemBinding.root.setOnClickListener { viewModel.onMenuTypeClick(menuTypeItem.menuType) }
    }
}
