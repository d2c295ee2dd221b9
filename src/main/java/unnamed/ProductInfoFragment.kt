/*
 * Shows nutrition, ingredients and allergens for one product. The product id comes from the
 * fragment arguments and is pushed into the view model. The view model's productData is observed
 * to fill the views. The navigator and view model are resolved lazily on first use and cached in
 * their injectors, so repeated calls do no further lookup. Click handlers forward to the view
 * model.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductInfoFragmentBinding
import ru.ralnotra.android.feature.ordering.product.info.OrderingProductInfoViewModel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.catalog.CommonProduct

/**
 * Экран информации о товаре: пищевая ценность, состав и аллергены.
 */
class ProductInfoFragment :
    Fragment(R.layout.feature_ordering_product_info_fragment) {

  private val binding: FeatureOrderingProductInfoFragmentBinding? by viewBinding(
      FeatureOrderingProductInfoFragmentBinding::bind
  )

  /**
   * Read from the fragment's arguments Bundle with getLong. The putLong reference lets the same
   * delegate write it.
   */
  private val productId: Long by BundleArgument(null, Bundle::getLong, Bundle::putLong)

  private val viewModelInjector: ViewModelInjector =
      ViewModelInjector()

  private val navigatorInjector: NavigatorInjector =
      NavigatorInjector()

  /**
   * Once a navigator has been cached, it is returned directly. Otherwise it is looked up, checked
   * for type, and stored.
   */
  public fun getNavigator(): ScreenBackNavigator? {
    val navigatorValue = navigatorInjector.navigator
    if (navigatorValue != null) {
      return navigatorValue as ScreenBackNavigator
    }
    // The parent fragment is asked first. If it is not a NavigatorProvider, the hosting activity
    // is tried.
    val navigatorProvider = parentFragment as? NavigatorProvider
        ?: activity as? NavigatorProvider
    if (navigatorProvider == null) {
      logMissingNavigator(
          this,
          "Could not find NavigatorProvider for "
      )
      // With no provider, the lookup is logged and null is returned. Nothing is cached, so the
      // next call searches again.
      return null
    }
    val navigator = navigatorProvider.getNavigator(ScreenBackNavigator::class.java)
    // A provider that returns an object of the wrong type fails fast with IllegalStateException;
    // null is allowed through.
    if (navigator !is ScreenBackNavigator && navigator != null) {
      error(
          "${navigator.javaClass.canonicalName} does not implement ${ScreenBackNavigator::class.java.canonicalName}"
      )
    }
    navigatorInjector.navigator = navigator
    return navigator as ScreenBackNavigator?
  }

  public fun getViewModel(): OrderingProductInfoViewModel {
    // Set on every call, so the lookup below is scoped to this fragment.
    viewModelInjector.delegatedFrom = this
    var viewModelValue = viewModelInjector.viewModel
    if (viewModelValue == null) {
      viewModelValue = when (val invokeClass = viewModelInjector.delegatedFrom) {
        is Fragment -> {
          // The factory comes from the provider found for this fragment. The ViewModelProvider is
          // keyed to this fragment's store, so the same instance survives recreation of the view.
          val factoryProvider = findViewModelFactoryProvider(invokeClass)
          val factory = lazy {
            factoryProvider.getViewModelFactory(OrderingProductInfoViewModel::class.java)
          }
          val viewModelProvider: ViewModelProvider =
              ViewModelProvider(invokeClass as ViewModelStoreOwner, factory.value)
          viewModelProvider.get(OrderingProductInfoViewModel::class.java)
        }
        is FragmentActivity -> {
          val application: ViewModelFactoryProvider =
              invokeClass.application as ViewModelFactoryProvider
          val factory = lazy {
            application.getViewModelFactory(OrderingProductInfoViewModel::class.java)
          }
          val viewModelProvider: ViewModelProvider =
              ViewModelProvider(invokeClass as ViewModelStoreOwner, factory.value)
          viewModelProvider.get(OrderingProductInfoViewModel::class.java)
        }
        else -> {
          error("ViewModel can be obtained either from Fragment or FragmentActivity.")
        }
      }
      // Cached so later calls skip the provider lookup.
      viewModelInjector.viewModel = viewModelValue
    }
    return viewModelValue as OrderingProductInfoViewModel
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Throws if the binding cannot be obtained for the current view.
    checkNotNull(binding).run {
      nutritionView.setNutrientsClickListener {
        getViewModel().setShowNutrients()
      }

      btnBack.setOnClickListener { getViewModel().goBack() }

      // Sets the id on the view model on every view creation.
      getViewModel().productId.value = productId
    }
  }

  override fun onViewStateRestored(savedInstanceState: Bundle?) {
    super.onViewStateRestored(savedInstanceState)
    // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and added
    // again with the next view.
    getViewModel().productData.observe(viewLifecycleOwner, ::setData)
  }

  private fun setData(product: CommonProduct?) {
    binding?.run {
      val headerAllergens = tvAllergensHeader
      val headerIngredients = tvIngredientsHeader
      val allergens = itemViewAllergens
      val ingredients = itemViewIngredients

      nutritionView.product = product

      // A null product or an empty list hides both the header and the list. The same rule applies
      // to allergens below.
      if (product?.ingredients.isNullOrEmpty()) {
        headerIngredients.visibility = View.GONE
        ingredients.visibility = View.GONE
      } else {
        headerIngredients.visibility = View.VISIBLE
        ingredients.visibility = View.VISIBLE
        ingredients.setValues(product?.ingredients)
      }

      if (product?.allergens.isNullOrEmpty()) {
        headerAllergens.visibility = View.GONE
        allergens.visibility = View.GONE
      } else {
        headerAllergens.visibility = View.VISIBLE
        allergens.visibility = View.VISIBLE
        allergens.setValues(product?.allergens)
      }
    }
  }

  companion object
}
