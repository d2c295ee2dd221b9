/*
 * Pairs each incoming list with the query's current text and posts the pair to the mediator; a
 * null query becomes an empty string.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class ListAndQueryMerger(
    private val counter: IntHolder,
    private val limit: IntHolder,
    private val result: MediatorLiveData<Pair<List<Any?>, String>>,
    query: QueryLiveData
) : Function1<List<Any?>, Unit> {
    private val query: LiveData<*> = query

    override fun invoke(list: List<Any?>) {
        // Every call is counted, even when a negative limit blocks the update.
        counter.value++
        if (limit.value >= 0) {
            val value = query.value as String?
            result.value = list to value.orEmpty()
        }
    }
}
