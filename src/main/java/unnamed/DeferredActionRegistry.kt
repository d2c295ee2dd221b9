package unnamed

/**
 * A screen that runs an action once it is ready to be navigated from; the navigators hand it
 * their navigation instead of running it at once.
 */
interface DeferredActionRegistry {

    fun runWhenReady(action: () -> Unit)
}
