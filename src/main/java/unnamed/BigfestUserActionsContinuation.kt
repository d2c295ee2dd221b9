/*
 * Holds the resume state for BigfestRepositoryImpl.retrieveAndStoreUserActions. invokeSuspend
 * stores the resumed value, sets the top bit of label, and re-enters that function with this
 * object.
 */
package unnamed

@CoroutineDebugInfo(c = "ru.ralnotra.android.repository.bigfest.impl.BigfestRepositoryImpl", f = "BigfestRepositoryImpl.kt", l = [637, 444], m = "retrieveAndStoreUserActions")
class BigfestUserActionsContinuation(
    val repository: BigfestRepositoryImpl,
    completion: SuspendContinuation
) : SuspendContinuation(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return BigfestRepositoryImpl.retrieveAndStoreUserActions(repository, this)
    }
}
