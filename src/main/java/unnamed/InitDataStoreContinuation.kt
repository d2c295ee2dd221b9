/*
 * Carries the suspended state of InitDataStore.doRun: on resume it saves the result, sets the
 * label's sign bit and calls doRun again on the same store.
 */
package unnamed

@DebugMetadata(c = "androidx.datastore.core.DataStoreImpl\$InitDataStore", f = "DataStoreImpl.kt", l = [438, 442], m = "doRun")
class InitDataStoreContinuation(
    val store: InitDataStore,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var initStore: InitDataStore? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(invokeSuspend: Any?): Any? {
        this.result = invokeSuspend
        label = this.label or Integer.MIN_VALUE
        return store.doRun(this)
    }
}
