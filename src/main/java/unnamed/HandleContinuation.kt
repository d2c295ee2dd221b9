/*
 * Holds the suspended state of ConfigResponseHandler.handle between calls: the last result, the
 * label and the response.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.response.DeliveryConfigResponse

// Continuation of ConfigResponseHandler.handle.
class HandleContinuation(
    val handler: ConfigResponseHandler,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    var response: DeliveryConfigResponse? = null

    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit is set on label before handle runs again with this object as its
        // continuation.
        label = label or Integer.MIN_VALUE
        return handler.handle(null, this)
    }
}
