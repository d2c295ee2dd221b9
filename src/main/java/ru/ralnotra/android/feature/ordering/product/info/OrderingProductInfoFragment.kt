/*
 * Shows a product's nutrition, ingredients and allergens for a product id held in the fragment
 * arguments. onViewCreated wires the nutrients click to the navigator and passes the id to the
 * view model. onViewStateRestored then observes the view model's product, and setData fills the
 * views from it, hiding each list section and its header when that list is null or empty.
 */
package ru.ralnotra.android.feature.ordering.product.info

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.catalog.CommonProduct
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.long
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductInfoFragmentBinding

internal class OrderingProductInfoFragment : Fragment(R.layout.feature_ordering_product_info_fragment) {

    private val viewModel: OrderingProductInfoViewModel by ViewModelInjector()

    private val navigator: OrderingProductInfoNavigator by NavigatorInjector()

    private val binding: FeatureOrderingProductInfoFragmentBinding by fragmentViewBinding {
        FeatureOrderingProductInfoFragmentBinding.bind(it.requireView())
    }

    /**
     * Read through args.long(), and create writes it before the fragment is shown.
     */
    private var productId: Long by args.long()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.nutritionView.nutrientsClickListener = View.OnClickListener {
            navigator.showProductInfoDescription()
        }
        // Setting the id is what makes the view model's product start loading.
        viewModel.start(productId)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        val product = viewModel.product

        // onViewStateRestored runs after onViewCreated, so start has already set the id. Observing
        // with viewLifecycleOwner stops updates once the view is destroyed.
        product.observe(viewLifecycleOwner) { setData(it) }
    }

    private fun setData(product: CommonProduct?) {
        // Skips updates that arrive after the fragment is detached.
        if (!isAdded) return
        val binding = binding

        binding.nutritionView.product = product

        // A null product counts as empty here, so both sections hide while the nutrition view
        // still receives null.
        if (product?.ingredients.isNullOrEmpty()) {
            binding.tvIngredientsHeader.visibility = View.GONE
            binding.itemViewIngredients.visibility = View.GONE
        } else {
            binding.tvIngredientsHeader.visibility = View.VISIBLE
            binding.itemViewIngredients.visibility = View.VISIBLE
            binding.itemViewIngredients.values = product?.ingredients
        }

        if (product?.allergens.isNullOrEmpty()) {
            binding.tvAllergensHeader.visibility = View.GONE
            binding.itemViewAllergens.visibility = View.GONE
        } else {
            binding.tvAllergensHeader.visibility = View.VISIBLE
            binding.itemViewAllergens.visibility = View.VISIBLE
            binding.itemViewAllergens.values = product?.allergens
        }
    }

    companion object {

        /**
         * If no id is given, the default is 0.
         */
        fun create(
            productId: Long = 0L
        ): OrderingProductInfoFragment {
            return OrderingProductInfoFragment()
                .apply {
                    this.productId = productId
                }
        }
    }
}
