/*
 * Shows a product-picking screen: a list of products with a header and footer, drawn by an async
 * diffing adapter, and a confirm button that is enabled only while the view model reports items.
 * Picking data arrives as a parcelable argument and is copied into the view model in onCreate when
 * the view model holds none yet. The view is built in onViewCreated and bound to the view model's
 * LiveData in onViewStateRestored, which the fragment lifecycle calls after it. Product clicks go
 * to the view model and confirm clicks go to ProductPickClickListener.
 */
package unnamed

import ru.ralnotra.android.feature.pick.product.databinding.FeaturePickProductFragmentBinding

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import ru.ralnotra.android.analytics.coupling.ScreenFragment

import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.feature.pick.product.PickProductData
import ru.ralnotra.android.feature.pick.product.PickProductViewModel
import ru.ralnotra.android.feature.pick.product.PickState

class PickProductFragment : ScreenFragment(R.layout.feature_pick_product_fragment), ChildFragmentCallbacks {

    override val viewModel: PickProductViewModel by ViewModelInjector()
    private val navigatorInjector = NavigatorInjector()

    private val binding by viewBinding(FeaturePickProductFragmentBinding::bind)
    override val isMainToolbar: Boolean
        get() = false
    override val isVisibleToolbar: Boolean
        get() = false
    override val isCartUpperToolbar: Boolean
        get() = false
    override val isAppearanceLight: Boolean
        get() = true
    override val isTransparentStatusBar: Boolean
        get() = true

    /**
     * Assigned in onViewCreated, and the items observer reads it, so it must not be touched before
     * the view exists.
     */
    private lateinit var adapter: AsyncListDifferDelegationAdapter<ListItem>

    /**
     * Emits PickState.Empty when data is present but isLoaded is still false. After onCreate
     * stores fresh arguments, the first showing of the screen takes this path.
     */
    private fun checkIsLoaded() {
        val isLoadedView = viewModel.isLoaded
        val pickProductData = viewModel.pickProductData.value
        if (!isLoadedView && pickProductData != null) {
            pickProductEvents(PickState.Empty)
        }
    }

    override fun onScreenShown() {
        checkIsLoaded()
    }

    override fun onScreenHidden() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments come back when the fragment is recreated, so the loaded flag and the selection
        // are set only when the view model holds no data yet.
        if (viewModel.pickProductData.value == null) requireArguments().run {
            val productPickData = extractProductPickData()
            viewModel.run {
                isLoaded = false
                pickProductData.value = productPickData
                // The selection starts from the ids already chosen in the passed data.
                productIds.value = productPickData.selectedProductIds
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding
        requireNotNull(binding).run {
            // Glide requests made through this manager follow this fragment's lifecycle.
            val requestManager = Glide.with(this@PickProductFragment)
            adapter = AsyncListDifferDelegationAdapter(
                ListItemDiffUtilCallback(),
                ProductItem.DelegateFactory.delegate(requestManager) { product -> viewModel.onProductClick(product) },
                PickProductHeaderItem.DelegateFactory.delegate(),
                PickProductFooterItem.DelegateFactory.delegate()
            )
            btConfirm.setOnClickListener(ProductPickClickListener(this@PickProductFragment))
            this.recyclerView.adapter = adapter
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val binding = binding
        requireNotNull(binding).run {
            // Observers are bound to viewLifecycleOwner, so they stop with the view and a
            // recreated view registers fresh ones without duplicates.
            viewModel.items.observe(viewLifecycleOwner) { products ->
                adapter.items = products
            }
            viewModel.hasItems.observe(viewLifecycleOwner) { hasItems ->
                btConfirm.isEnabled = hasItems
            }
        }
    }

    companion object {
        fun newInstance(pickProductData: PickProductData) = PickProductFragment().apply {
            arguments = Bundle().apply {
                // This key must match the one read in extractProductPickData.
                putParcelable("pickProductData", pickProductData)
            }
        }
    }

    private fun Bundle.extractProductPickData(): PickProductData {
        // On API 33 and above the typed getParcelable is used. Older versions use the untyped call
        // with a safe cast, so a value of another type becomes null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable("pickProductData", PickProductData::class.java)
        } else {
            @Suppress("DEPRECATION")
            getParcelable<Parcelable>("pickProductData") as? PickProductData
        }.run {
            // A missing argument or one of the wrong type throws IllegalArgumentException here.
            requireNotNull(this)
        }
    }
}
