/*
 * Stores the state of a suspended showSnackbar call on the given host: message, action label,
 * duration, mutex, last result and label. On resume it saves the result, sets the label's sign bit
 * and calls host.showSnackbar again with itself.
 */
package unnamed

@CoroutineDebugInfo(
    c = "androidx.compose.material.SnackbarHostState",
    f = "SnackbarHost.kt",
    l = [367, 370],
    m = "showSnackbar"
)
class SnackbarShowContinuation(
    host: SnackbarHostController,
    completion: ContinuationImpl2
    ) : ContinuationImpl2(completion) {

    val host: SnackbarHostController = host
    var message: String? = null
    var actionLabel: String? = null
    var duration: SnackbarDurationValue? = null
    var mutex: MutexLock? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return host.showSnackbar(null, null, null, this)
    }
}
