/*
 * Navigation contract for replacing choices: going back, picking a product and opening choices at
 * a position.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.feature.pick.product.PickProductData

interface ReplaceChoicesNavigator : BackNavigator {

    /**
     * Open screen to pick product
     */
    fun pickProduct(pickProductData: PickProductData): MutableLiveData<*>

    fun openChoices(position: Long)
}
