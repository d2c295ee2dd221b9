/*
 * Maps each input value to a LiveData that runs a FlowFactory block for it on the stored context.
 */
package unnamed

import androidx.lifecycle.liveData
import kotlin.coroutines.CoroutineContext

class LiveDataFactory2(
    val scope: CoroutineContext,
    val context: RequestContext,
    val source: LiveDataSource
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val block = FlowFactory(value, null, context, source)
        return liveData(scope, block = block)
    }
}
