/*
 * Sends coroutine blocks to the shared scheduler with the first flag set, and sets the third flag
 * only for yields. A parallelism request at or above the pool's maximum size returns this
 * dispatcher, wrapped in LabeledDispatcher when a name is given. Smaller requests use the base
 * implementation.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object IoDispatcher : CoroutineArgs() {
	override fun dispatch(context: CoroutineContext, block: Runnable) {
		SchedulerDispatcher.instance.scheduler.dispatch(block, true, false)
	}

	override fun dispatchYield(context: CoroutineContext, block: Runnable) {
		SchedulerDispatcher.instance.scheduler.dispatch(block, true, true)
	}

	override fun limitedParallelism(parallelism: Int, name: String?): CoroutineArgs {
		// The check runs before the comparison, so the size test only sees values that passed it.
		parallelism.checkParallelism()
		if (parallelism >= SchedulerConfig.maxPoolSize) {
			if (name != null) {
				return LabeledDispatcher(this, name)
			}
			return this
		}
		return super.limitedParallelism(parallelism, name)
	}

	override fun toString() = "Dispatchers.IO"
}
