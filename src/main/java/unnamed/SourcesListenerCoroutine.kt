/*
 * Suspend lambda state machine with two suspension points. At label 0 it calls the listener's
 * block, at label 1 it resumes with that block's result, and at label 2 it resumes after the
 * channel call. pendingChannel keeps the target channel across the first suspension and is cleared
 * before the second. create copies the captured channel and listener into a new instance, which
 * invoke runs immediately.
 */
package unnamed

/**
 * Runs the source block and passes its result to the channel.
 */
@ac4(
    c = "ru.evtatia.sdk.march.CoreKt\$createSourcesListener\$1\$2\$1",
    f = "Core.kt",
    l = [123, 123],
    m = "invokeSuspend"
)
class SourcesListenerCoroutine(
    @JvmField val inputChannel: wtf<Any?>,
    @JvmField val sourceListener: p55.b.a<Any?>,
    completion: hx3<in SourcesListenerCoroutine>?
) : q7h(2, completion as hx3<Any?>?), tx6<Any?, Any?, Any?> {

    @JvmField
    var pendingChannel: wtf<Any?>? = null

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: hx3<*>): hx3<n8i> {
        return SourcesListenerCoroutine(
            inputChannel,
            sourceListener,
            completion as hx3<in SourcesListenerCoroutine>?
        ) as hx3<n8i>
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as n04?, continuation as hx3<*>) as SourcesListenerCoroutine).invokeSuspend(n8i.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val state = label
        val suspended = p04.COROUTINE_SUSPENDED
        val target: wtf<Any?>?
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    l8f.b(value)
                    return n8i.a
                }
                // Any other label means resume came before the first invoke; the message goes to
                // ghe.a and null is returned.
                ghe.a("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            target = pendingChannel
            l8f.b(value)
        } else {
            l8f.b(value)
            val block = sourceListener.a
            target = inputChannel
            // The channel is saved and the label set before calling the block, so a suspension
            // inside the block resumes at label 1 with the target still known.
            pendingChannel = target
            label = 1
            value = block.invoke(this)
            if (value === suspended) {
                return suspended
            }
        }
        // The field is cleared and the label set to 2 before the channel call, so a suspension
        // there resumes straight to completion.
        pendingChannel = null
        label = 2
        // By this point target has been set, either from inputChannel at label 0 or from the saved
        // field at label 1.
        if (target!!.j(this, value) === suspended) {
            return suspended
        }
        return n8i.a
    }
}
