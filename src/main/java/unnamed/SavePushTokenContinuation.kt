/*
 * Holds the suspended state of a savePushToken call on AuthRepository. On resumption it stores the
 * result and re-enters savePushToken with itself as the continuation, passing null as the token.
 */
package unnamed

class SavePushTokenContinuation(
    val sessionStorage: AuthRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var token: String? = null
    var lock: ValueProcessor? = null
    var labelIndex: Int = 0
    var attempt: Int = 0
    var savedResult: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        savedResult = result
        // Flag the state machine as resumed before re-entering it
        label = label or Int.MIN_VALUE
        return sessionStorage.savePushToken(null, this)
    }
}
