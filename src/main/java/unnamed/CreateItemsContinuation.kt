/*
 * Holds the suspended state of a createItems call and re-enters it on resume.
 */
package unnamed

internal class CreateItemsContinuation internal constructor(
    private val creator: OrderingOfferCardItemsCreator,
    completion: SuspendContinuation4
) : SuspendContinuation4(completion) {
    var result: Any? = null
    internal var label = 0
    var items: java.util.ArrayList<*>? = null

    override fun invokeSuspend(obj: Any?): Any? {
        result = obj
        // Sets the sign bit of label, then calls createItems again with null and false for its
        // other parameters and this object as the continuation.
        label = label or Int.MIN_VALUE
        return creator.createItems(null, null, null, null, null, false, null, this)
    }
}
