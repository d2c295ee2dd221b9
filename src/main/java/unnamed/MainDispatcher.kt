/*
 * Base for main-thread dispatchers. Timeouts go to Dispatchers.Default. limitedParallelism checks
 * the count, then returns this dispatcher or a named wrapper around it. toString names the
 * instance by comparing it with the loaded main dispatcher and its immediate variant.
 */
package unnamed

/**
 * Dispatcher bound to the main thread. Timeouts are scheduled on [Dispatchers.Default].
 */
public abstract class MainDispatcher : CoroutineArgs(), DelayScheduler {

    /**
     * Immediate variant of this dispatcher.
     */
    public abstract fun getImmediate(): MainCoroutineDispatcher

    public override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineScopeRef): Disposable2 =
        Dispatchers.Default.invokeOnTimeout(timeMillis, block, context)

    public final override fun limitedParallelism(parallelism: Int, name: String?): CoroutineArgs {
        parallelism.checkParallelism()
        return name?.let { NamedDispatcher(this, it) } ?: this
    }

    override fun toString(): String {
        val mainDispatcher = MainDispatcherLoader.dispatcher
        val name = if (this === mainDispatcher) {
            "Dispatchers.Main"
        } else {
            val immediate = try {
                mainDispatcher.getImmediate()
            } catch (e: UnsupportedOperationException) {
                null
            }
            if (this === immediate) "Dispatchers.Main.immediate" else null
        }
        // Instances matching neither fall back to class name and hex identity.
        return name ?: (javaClass.simpleName + '@' + hexIdentity(this))
    }
}
