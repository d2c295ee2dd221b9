/*
 * Resumes ConfigResponseHandler.handle with the awaited result, keeping the response and a label
 * between suspensions.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.response.OrderingConfigResponse

/**
 * Continuation state of [ConfigResponseHandler.handle].
 */
internal class ConfigHandleContinuation(
    @JvmField val handler: ConfigResponseHandler,
    completion: ContinuationImpl
) :
    ContinuationImpl(completion) {
    @JvmField var response: OrderingConfigResponse? = null
    @JvmField var result: Any? = null
    @JvmField var labelState: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit flags a resumed call, and handle is re-entered with a null argument and
        // this object.
        labelState = labelState or Int.MIN_VALUE
        return handler.handle(null, this)
    }
}
