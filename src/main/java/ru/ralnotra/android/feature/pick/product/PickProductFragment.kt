/*
 * Shows the product-pick list as bottom-slide content and forwards user actions to
 * PickProductViewModel. Pick data travels as a Parcelable argument set by create(), and onCreate
 * passes it to the view model. onViewCreated builds the adapter and the confirm listener.
 * onViewStateRestored then subscribes to the list and the confirm-enabled LiveData, so the
 * lateinit adapter exists before either observer fires.
 */
package ru.ralnotra.android.feature.pick.product

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.feature.pick.product.databinding.FeaturePickProductFragmentBinding

class PickProductFragment : ScreenFragment(R.layout.feature_pick_product_fragment), BottomSlideContent {

    private val viewModel: PickProductViewModel by ViewModelInjector()
    private val navigator: BackNavigator by NavigatorInjector()
    private val binding: FeaturePickProductFragmentBinding by fragmentViewBinding {
        FeaturePickProductFragmentBinding.bind(it.requireView())
    }
    /**
     * Assigned in onViewCreated, which runs before onViewStateRestored sets up the observers that
     * use it.
     */
    private lateinit var adapter: AsyncListDifferDelegationAdapter<ListItem>

    override val screenModel: ScreenModel get() = viewModel

    /**
     * The getter re-reads the arguments on every access. It throws if the fragment was built
     * without create(), because there are then no arguments or no pick data.
     */
    private val pickProductData: PickProductData
        get() = requireNotNull(requireArguments().getParcelable(ARG_PICK_DATA))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, not on each view recreation, so start is not
        // repeated when only the view is rebuilt.
        viewModel.start(pickProductData)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val glide = Glide.with(this)
        val differ = PickProductDiffUtilCallback()
        adapter = AsyncListDifferDelegationAdapter(
            differ,
            getProductItemDelegate(glide) { viewModel.onItemClicked(it) },
            getHeaderItemDelegate(),
            getSubHeaderItemDelegate()
        )

        binding.btConfirm.setOnClickListener {
            // Navigation is passed as a callback, so the view model decides whether and when the
            // screen goes back.
            viewModel.onPickConfirmed { navigator.goBack() }
        }

        binding.recyclerView.adapter = adapter
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Using viewLifecycleOwner drops these subscriptions when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.listItems.observe(viewLifecycleOwner) {
            adapter.items = it
        }
        viewModel.isConfirmEnabled.observe(viewLifecycleOwner) {
            binding.btConfirm.isEnabled = it
        }
    }

    override fun onClose() {
        viewModel.onClose()
    }

    companion object {

        private const val ARG_PICK_DATA = "pickProductData"

        /**
         * This is the only shown place that attaches the pick data to the fragment's arguments.
         */
        fun create(pickProductData: PickProductData): PickProductFragment {
            return PickProductFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PICK_DATA, pickProductData)
                }
            }
        }
    }
}
