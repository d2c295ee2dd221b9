/*
 * Shows product info inside an alert. createInnerView inflates the content layout, and the binding
 * is then created lazily over childView rather than the fragment's root view. onViewCreated wires
 * the close icon to the injected navigator.
 */
package ru.ralnotra.android.feature.catalog.product.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.fragments.AlertFragment
import ru.ralnotra.android.feature.catalog.R
import ru.ralnotra.android.feature.catalog.databinding.FeatureCatalogProductInfoBinding

internal class ProductInfoFragment : AlertFragment() {

    private val viewModel: ProductInfoViewModel by ViewModelInjector()

    private val navigator: ProductInfoNavigator by NavigatorInjector()

    override var fadeBackground = false

    /**
     * requireNotNull throws if childView is still null, so the binding must be read only after the
     * inner view exists.
     */
    private val binding: FeatureCatalogProductInfoBinding by
        fragmentViewBinding {
            FeatureCatalogProductInfoBinding.bind(requireNotNull(childView))
        }

    override fun createInnerView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the inflated layout root is returned without being added to
        // container.
        return inflater.inflate(
            R.layout.feature_catalog_product_info,
            container,
            false
        )
    }

    /**
     * The close icon hands dismissal to the navigator's closeAlert instead of the fragment
     * dismissing itself.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.ivClose.setOnClickListener {
            navigator.closeAlert()
        }
    }
}
