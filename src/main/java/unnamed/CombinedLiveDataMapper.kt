/*
 * Turns a holder of three lists into LiveData: a non-empty third list starts a coroutine-backed
 * block over all three, otherwise a pair of empty lists is available at once.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

class CombinedLiveDataMapper : Function1<CartDataHolder<*, *, *>, Any> {
    override fun invoke(p1: CartDataHolder<*, *, *>): Any {
        val first = p1.first as List<*>
        val second = p1.second as List<*>
        val third = p1.third as List<*>
        return if (third.isNotEmpty()) {
            liveData(CoroutineContexts.liveDataContext, block = TripleListLiveDataBlock(first, second, third, null))
        } else {
            MutableLiveData(Pair(listOf<Any>(), listOf<Any>()))
        }
    }
}
