/*
 * Holds the suspended state of readScope. invokeSuspend saves the result, sets the sign bit of
 * label, and calls readScope again with itself, so work resumes from the saved fields.
 */
package unnamed

@DebugMetadata(c = "androidx.datastore.core.okio.OkioStorageConnection", f = "OkioStorage.kt", l = [113], m = "readScope")
class ReadScopeContinuation<R>(
    val connection: OkioStorageConnection<Any?>,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var savedConnection: OkioStorageConnection<*>? = null
    var readScope: StorageReadScope? = null
    var flag: Boolean = false
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return this.connection.readScope(null, this)
    }
}
