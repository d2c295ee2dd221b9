/*
 * Stores the state of a suspended FileLiveList.clear call for one list. On resume it saves the
 * result, sets the label's sign bit and re-enters FileLiveList.clearImpl with itself.
 */
package unnamed

@CoroutineDebugInfo(
    c = "ru.ralnotra.android.datasource.files.FileLiveList",
    f = "FileLiveList.kt",
    l = [42, 43],
    m = "clear\$suspendImpl"
)
class FileLiveListClearContinuation<T>(
    val fileList: FileLiveList<T>,
    completion: ContinuationImpl2
) : ContinuationImpl2(completion) {

    var savedList: FileLiveList<*>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return FileLiveList.clearImpl(this.fileList, this)
    }
}
