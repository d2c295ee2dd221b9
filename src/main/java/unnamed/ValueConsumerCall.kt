package unnamed

import kotlin.jvm.internal.Lambda
class ValueConsumerCall(
    private val consumer: ReviewInfoCallback,
    private val value: Any?
) : Lambda<Any?>(0),
    Function0<Unit> {
    /**
     * When invoked, passes the captured value on to the consumer.
     */
    override fun invoke() {
        consumer.resumeWithInfo(value)
    }
}
