package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Coroutine body that collects the source flow into the target.
fun collectIntoTarget(source: Flow<Any?>, target: CollectTarget): suspend CoroutineScope.() -> Unit = {
    source.collect(TargetCollector(target, 0))
}
