/*
 * Opens the product-picking and product short-card screens through the fragment router and
 * forwards back moves to that router.
 */
package unnamed
import ru.ralnotra.android.feature.ordering.product.simple.ProductShortCardFragment

import androidx.lifecycle.MutableLiveData

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.feature.pick.product.PickProductData

class PickProductNavigator(val router: FragmentNavigatorProxy) :
    ReplaceChoicesNavigator,
    BackNavigator {

    override fun openPickProduct(data: PickProductData): MutableLiveData<*> {
        PickProductFragmentFactory.newInstance(data).let { screen ->
            router.navigateTo(screen)
        }
        // Callers get the shared PickProductResultStore.result LiveData rather than one created
        // for this screen, so they observe that shared holder for the outcome.
        return PickProductResultStore.result
    }

    override fun openProductShortCard(catalogProductId: Long) {
        val screen = ProductShortCardFragment.newInstance(catalogProductId)
        router.navigateTo(screen)
    }

    override fun goBack() {
        router.goBack()
    }

    override fun goBack(function: (() -> Unit)?) {
        router.goBack(function)
    }
}
