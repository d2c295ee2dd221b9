/*
 * Checks that the product info fragment shows the ingredients block and hides the allergens block
 * for a product with ingredients but no allergens. ProductInfoTestApp builds the view model over
 * an in-memory repository that knows only product 7. ProductInfoHostActivity answers every
 * navigator lookup with itself. The fragment is created for id 7 and added synchronously. The main
 * looper is then idled so the LiveData result reaches the views before their visibility is read.
 */
package ru.ralnotra.android.feature.ordering.product.info

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.model.catalog.CatalogProduct
import ru.ralnotra.android.domain.catalog.ProductRepository
import ru.ralnotra.android.domain.ordering.GetProductUseCase
import ru.ralnotra.android.feature.ordering.R

/**
 * Only the id, ingredients and allergens vary; they sit at constructor positions one, twelve and
 * thirteen, and every other argument is a fixed zero, null or text.
 */
private fun product(id: Long, ingredients: List<String>?, allergens: List<String>?) = CatalogProduct(
    id, "", "Burger", null, null, 0L, null, 500.0, 2000.0, 200.0, 0, ingredients, allergens,
    0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, null, null, null,
    null, false, "", null
)

class ProductInfoTestApp : Application(), ViewModelFactoryProvider {
    private val repository = object : ProductRepository {
        // The filter keeps only id 7, so any other id yields an empty list; product 7 has two
        // ingredients and null allergens, which drives the visibility expectations below.
        override fun getProductByIds(vararg productIds: Long): LiveData<List<CatalogProduct>> =
            MutableLiveData(productIds.filter { it == 7L }.map { product(it, listOf("bun", "beef"), null) })

        // Lookups by catalog id always return an empty list, and the catalog id lookup below
        // always returns null.
        override fun getProductByCatalogIds(vararg androidIds: String): LiveData<List<CatalogProduct>> =
            MutableLiveData(emptyList())

        override suspend fun getCatalogIdByProductId(productId: Long): String? = null
    }

    // Every requested view model type gets an OrderingProductInfoViewModel; the unchecked cast
    // assumes the fragment asks only for that one.
    override fun <V : ViewModel> getViewModelFactory(clazz: Class<V>) = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            OrderingProductInfoViewModel(GetProductUseCase(repository)) as T
    }
}

class ProductInfoHostActivity : FragmentActivity(), NavigatorProvider, OrderingProductInfoNavigator {
    /**
     * Because of erasure, this cast never fails here; an activity that does not implement the
     * requested navigator fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> getNavigator(clazz: Class<T>): T? = this as T

    /**
     * Does nothing, so the host satisfies the navigator interface without navigating anywhere.
     */
    override fun showProductInfoDescription() = Unit
}

@RunWith(RobolectricTestRunner::class)
@Config(application = ProductInfoTestApp::class)
class OrderingProductInfoFragmentTest {

    @Test
    fun ingredientsShowAndMissingAllergensHide() {
        val activity = Robolectric.buildActivity(ProductInfoHostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, OrderingProductInfoFragment.create(7L))
            .commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.tvIngredientsHeader).visibility)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.itemViewIngredients).visibility)
        // A null allergen list hides both the header and the content view, not just the content.
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.tvAllergensHeader).visibility)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.itemViewAllergens).visibility)
    }
}
