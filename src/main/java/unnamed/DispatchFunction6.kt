/*
 * One function whose behaviour is picked by kind. Kind 0 tests a String for null or empty, and
 * kind 1 returns a MonopolyProduct's title. Any other kind maps a district to LiveData, and a
 * wrong argument type fails the cast.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

class DispatchFunction6(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val text = p1 as String?
                text == null || text.length == 0
            }
            1 -> {
                val monopolyProduct = p1 as MonopolyItem.MonopolyProduct
                monopolyProduct.title
            }
            else -> {
                // A null district gives a MutableLiveData already holding 0L. Otherwise liveData
                // runs CollectLiveDataAction for that district with timeoutInMs 0.
                val monopolyDistrict = p1 as MonopolyDistrict?
                if (monopolyDistrict != null) {
                    val liveData = liveData(
                        timeoutInMs = 0L,
                        block = CollectLiveDataAction(monopolyDistrict, null)
                    )
                    if (liveData != null) return liveData
                }
                MutableLiveData(0L)
            }
        }
    }
}
