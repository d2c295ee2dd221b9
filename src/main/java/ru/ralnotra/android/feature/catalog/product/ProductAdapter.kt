/*
 * Builds the AdapterDelegates for a product screen's list of IProductItem, and fills in a
 * product's weight and energy line. Each factory pairs one view-object type with a layout binding
 * or inflater helper and hands the view holder to a binder object, so the adapter picks a delegate
 * by the item's class. Click and visibility callbacks passed to the factories go straight to those
 * binders. setAboutInfo is an extension on the product-info view holder and runs against its
 * binding.
 */
package ru.ralnotra.android.feature.catalog.product

import android.view.LayoutInflater
import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.ui.getWithoutTrailingZeros
import ru.ralnotra.android.feature.catalog.databinding.FeatureCatalogItemProductCategoryBinding
import ru.ralnotra.android.feature.catalog.databinding.FeatureCatalogItemProductCategoryExpandBinding
import ru.ralnotra.android.feature.catalog.databinding.FeatureCatalogItemProductHeaderBinding
import ru.ralnotra.android.feature.catalog.databinding.FeatureCatalogItemProductInfoBinding
import ru.ralnotra.android.feature.catalog.shared.R

/**
 * onNestedProductClick receives a nested product's id; wiring clicks is left to
 * ProductHeaderNestedProductsBinder.
 */
fun productHeaderAdapterDelegate(
    onNestedProductClick: (id: Int) -> Unit
): AdapterDelegate<List<IProductItem>> {
    return adapterDelegateViewBinding<ProductHeaderVO, IProductItem, FeatureCatalogItemProductHeaderBinding>(
        { inflater, parent ->
            FeatureCatalogItemProductHeaderBinding.inflate(inflater, parent, false)
        }
    ) {
        // One inflater is created per view holder from its context and shared with the binder, so
        // nested product views can be inflated at bind time.
        val inflater = LayoutInflater.from(context)

        bind(ProductHeaderNestedProductsBinder(this, inflater, onNestedProductClick))
    }
}

/**
 * Category rows take no callbacks; all binding happens in CategoryAdapterDelegateBinder.
 */
fun categoryAdapterDelegate(): AdapterDelegate<List<IProductItem>> {
    return adapterDelegateViewBinding<CompoundProductCategoryVO, IProductItem, FeatureCatalogItemProductCategoryBinding>(
        { layoutInflater, parent ->
            FeatureCatalogItemProductCategoryBinding.inflate(layoutInflater, parent, false)
        }
    ) { CategoryAdapterDelegateBinder(this) }
}

/**
 * The CompoundProductCategory chosen by the user goes to onExpandClick through
 * CategoryExpandClickBinder.
 */
fun categoryExpandAdapterDelegate(
    onExpandClick: (item: CompoundProductCategory) -> Unit
): AdapterDelegate<List<IProductItem>> {
    return adapterDelegateViewBinding<CompoundProductCategoryExpandVO, IProductItem, FeatureCatalogItemProductCategoryExpandBinding>(
        { inflater, parent ->
            FeatureCatalogItemProductCategoryExpandBinding.inflate(inflater, parent, false)
        }
    ) {
        bind(CategoryExpandClickBinder(this, onExpandClick))
    }
}

/**
 * The binding type is inferred from what CompoundProductItemBindingInflater returns.
 */
fun compoundProductItemAdapterDelegate(): AdapterDelegate<List<IProductItem>> {
    return adapterDelegateViewBinding<CompoundProductItemVO, IProductItem, _>(
        { inflater, parent ->
            CompoundProductItemBindingInflater(inflater, parent)
        }
    ) { CompoundProductItemAdapterDelegateBinder(this) }
}

/**
 * City and restaurant footers work the same way: a helper inflater plus a binder, with no
 * callbacks.
 */
fun cityFooterAdapterDelegate(): AdapterDelegate<List<IProductItem>> {
    return adapterDelegateViewBinding<ProductFooterCityVO, IProductItem, _>(
        { inflater, parent ->
            CityFooterBindingInflater(inflater, parent)
        }
    ) { CityFooterAdapterDelegateBinder(this) }
}

fun restaurantFooterAdapterDelegate(): AdapterDelegate<List<IProductItem>> {
    return adapterDelegateViewBinding<ProductFooterRestaurantVO, IProductItem, _>(
        { inflater, parent ->
            RestaurantFooterBindingInflater(inflater, parent)
        }
    ) { RestaurantFooterSetup(this) }
}

/**
 * onProductInfoVisible receives a string resource id for a title; the other two callbacks take no
 * arguments.
 */
fun productInfoAdapterDelegate(
    onProductDetailsClick: () -> Unit,
    onProductInfoVisible: (titleResId: Int) -> Unit,
    onProductInfoClick: () -> Unit
): AdapterDelegate<List<IProductItem>> {
    return adapterDelegateViewBinding<ProductInfoVO, IProductItem, FeatureCatalogItemProductInfoBinding>(
        { inflater, parent ->
            FeatureCatalogItemProductInfoBinding.inflate(inflater, parent, false)
        }
    ) {
        val inflater = LayoutInflater.from(context)

        // Each view holder gets a new Ref.ObjectRef of its own, so no holder shares it with
        // another.
        bind(
            ProductInfoDelegateBinder(this, onProductInfoClick, inflater, onProductDetailsClick, Ref.ObjectRef(), onProductInfoVisible)
        )
    }
}

/**
 * The view is made visible first, so a recycled holder that was hidden for an earlier product
 * shows again.
 */
fun AdapterDelegateViewBindingViewHolder<ProductInfoVO, FeatureCatalogItemProductInfoBinding>.setAboutInfo(
    product: Product
) {
    with(binding.tvAboutInfo) {
        visibility = View.VISIBLE
        // Both single-unit strings are built even when their value is null, with an empty number.
        // They are only used when their own value is present.
        val energyKcal = getString(
            R.string.feature_catalog_x_y,
            product.energyKcal?.getWithoutTrailingZeros() ?: "",
            getString(R.string.feature_catalog_kkal)
        )
        val energyKj = getString(
            R.string.feature_catalog_x_y,
            product.energyKj?.getWithoutTrailingZeros() ?: "",
            getString(R.string.feature_catalog_kdj)
        )
        // Prefers kcal; when only kJ is known the kJ string is used, and with neither known it is
        // null.
        var aboutInfoText: String? = if (product.energyKcal != null) energyKcal else if (product.energyKj != null) energyKj else null
        val weight = product.weight
        val energyKcalValue = product.energyKcal
        val energyKjValue = product.energyKj
        // With no weight and no energy at all, the text is cleared and the view hidden.
        if (weight == null && product.energyKcal == null && product.energyKj == null) {
            binding.tvAboutInfo.visibility = View.GONE
            aboutInfoText = null
        } else if (weight != null) {
            // With weight known but only one energy unit (or none), weight2 wraps the single-unit
            // text; if both energies are null only the weight is filled in.
            if (energyKjValue == null || energyKcalValue == null) {
                aboutInfoText = getString(
                    R.string.feature_catalog_product_weight2,
                    weight.getWithoutTrailingZeros(),
                    aboutInfoText.orEmpty()
                )
            } else {
                // Both energies present, for example weight 250, kcal 300 and kJ 1256, passes all
                // three numbers to weight1 as raw values rather than as the unit strings.
                aboutInfoText = getString(
                    R.string.feature_catalog_product_weight1,
                    weight.getWithoutTrailingZeros(),
                    energyKcalValue.getWithoutTrailingZeros(),
                    energyKjValue.getWithoutTrailingZeros()
                )
            }
        } else if (product.energyKj != null && product.energyKcal != null) {
            // With no weight but both energies, the two unit strings are joined. With only one
            // energy and no weight, none of these branches applies and the single-unit text from
            // above stays.
            aboutInfoText = getString(R.string.feature_catalog_x_comma_y, energyKcal, energyKj)
        }

        // Setting null here leaves the view hidden with empty text.
        binding.tvAboutInfo.text = aboutInfoText
    }
}
