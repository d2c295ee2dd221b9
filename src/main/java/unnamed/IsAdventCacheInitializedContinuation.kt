/*
 * Holds the suspended state of isAdventCacheInitialized and resumes it.
 */
package unnamed

internal class IsAdventCacheInitializedContinuation internal constructor(
    private val repository: AdventRepositoryImpl,
    completion: SuspendContinuation4
) : SuspendContinuation4(completion) {
    var result: Any? = null
    internal var label = 0
    var savedValue: Any? = null
    var savedInt = 0

    override fun invokeSuspend(obj: Any?): Any? {
        result = obj
        // Sets the sign bit of label before re-entering the static isAdventCacheInitialized with
        // this object as its continuation.
        label = label or Int.MIN_VALUE
        return AdventRepositoryImpl.isAdventCacheInitialized(repository, this)
    }
}
