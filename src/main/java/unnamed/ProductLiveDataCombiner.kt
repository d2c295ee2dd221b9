/*
 * Combines a selection stream and a products stream into one LiveData. The selection is
 * de-duplicated and switched to a per-selection source. A MediatorLiveData then listens to that
 * source and to the products, through two observers that share two integer holders starting at -1.
 * The merged output is de-duplicated again before it is returned.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap

class ProductLiveDataCombiner(val selectionSource: IThreadFactory, val liveDataSource: UnifiedAd) {
    companion object {
        @JvmStatic
        fun combine(combiner: ProductLiveDataCombiner): LiveData<*> {
            // Running distinctUntilChanged before switchMap avoids rebuilding the inner source
            // when the same selection is emitted again.
            val shared = combiner.selectionSource.selection.liveData().distinctUntilChanged()
                .switchMap(SwitchMapFunction(combiner, 1))
            val productsLiveData = combiner.liveDataSource.mutableLiveData()

            val mediator = MediatorLiveData<Any?>()
            val eligibleRef = IntHolder().apply { value = -1 }
            val indexRef = IntHolder().apply { value = -1 }

            // Each observer gets the mediator and the opposite stream, so it is called with one
            // stream's value while it holds the other source.
            val observerA = CombinerObserverA(eligibleRef, indexRef, mediator, shared)
            mediator.addSource(productsLiveData) { products ->
                observerA.invoke(products)
            }

            val observerB = CombinerObserverB(indexRef, eligibleRef, mediator, productsLiveData)
            mediator.addSource(shared) { shared ->
                observerB.invoke(shared)
            }

            // Drops equal values emitted one after another, which can come from either source.
            return mediator.distinctUntilChanged()
        }
    }
}
