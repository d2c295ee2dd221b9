/*
 * Checks that the short product card shows a product's name and description and that tapping the
 * nutrients link passes the product id to the navigator. ShortCardTestApp wires
 * ProductShortCardViewModel to an in-memory repository that knows only product 7.
 * ShortCardHostActivity answers every navigator lookup with itself and records goToProductInfo
 * calls in openedInfo. The fragment is added with commitNow and the main looper is idled, so the
 * product is bound before the text and click checks run.
 */
package ru.ralnotra.android.feature.ordering.product.simple

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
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

class ShortCardTestApp : Application(), ViewModelFactoryProvider {
    private val repository = object : ProductRepository {
        override fun getProductByIds(vararg productIds: Long): LiveData<List<CatalogProduct>> =
            MutableLiveData(productIds.filter { it == 7L }.map {
                CatalogProduct(
                    it, "", "Burger", "Two patties", null, 0L, null, 500.0, 2000.0, 200.0, 0, null, null,
                    0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, null,
                    null, null, null, false, "", null
                )
            })

        // Lookups by catalog id always return an empty list, and the catalog id lookup below
        // always returns null.
        override fun getProductByCatalogIds(vararg androidIds: String): LiveData<List<CatalogProduct>> =
            MutableLiveData(emptyList())

        override suspend fun getCatalogIdByProductId(productId: Long): String? = null
    }

    /**
     * Every requested view model type gets a ProductShortCardViewModel; the unchecked cast assumes
     * the fragment asks only for that one.
     */
    override fun <V : ViewModel> getViewModelFactory(clazz: Class<V>) = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ProductShortCardViewModel(GetProductUseCase(repository)) as T
    }
}

class ShortCardHostActivity : FragmentActivity(), NavigatorProvider, ProductShortNavigator {
    /**
     * Ids passed to goToProductInfo, in call order; a single click must leave exactly [7].
     */
    val openedInfo = mutableListOf<Long>()

    /**
     * Returns this for any class; because of erasure, a navigator type the activity does not
     * implement fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> getNavigator(clazz: Class<T>): T? = this as T

    override fun goToProductInfo(productId: Long) {
        openedInfo += productId
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = ShortCardTestApp::class)
class ProductShortCardFragmentTest {

    @Test
    fun cardShowsProductAndNutrientsLinkOpensItsInfo() {
        val activity = Robolectric.buildActivity(ShortCardHostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ProductShortCardFragment.create(7L))
            .commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Burger", activity.requireViewById<TextView>(R.id.tvProductName).text.toString())
        assertEquals("Two patties", activity.requireViewById<TextView>(R.id.tvDescription).text.toString())

        (activity.requireViewById<View>(R.id.ivArrow).parent as View).performClick()
        // The click goes to the arrow's parent, so the listener must sit on that row; one click
        // records one id.
        assertEquals(listOf(7L), activity.openedInfo)
    }
}
