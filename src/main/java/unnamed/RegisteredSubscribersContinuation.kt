/*
 * Resume state for FirebaseSessionsDependencies.getRegisteredSubscribers, holding its locals
 * between suspensions.
 */
package unnamed

class RegisteredSubscribersContinuation(
    val owner: FirebaseSessionsDependencies,
    continuation: SuspendContinuation4?
) : SuspendContinuation4(continuation) {

    var dependencies: MutableMap<*, *>? = null
    var it: MutableIterator<*>? = null
    var listener: Subscriber.Kind? = null
    var listenerList: SubscriberLock? = null
    var subscribers: MutableMap<*, *>? = null
    var jobRef: Any? = null
    var type: Any? = null
    var label: Int = 0

    /**
     * Stores the resumed value in type, sets label's sign bit and re-enters
     * getRegisteredSubscribers with this object.
     */
    override fun invokeSuspend(result: Any?): Any? {
        type = result
        label = label or Int.MIN_VALUE
        return owner.getRegisteredSubscribers(this)
    }
}
