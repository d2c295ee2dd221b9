/*
 * Keeps state for owner.updateLocalModels across suspensions, including the local and remote
 * lists. On resume it stores the result, sets the sign bit of label and re-enters
 * updateLocalModels, passing itself.
 */
package unnamed

class UpdateLocalModelsContinuation(
    val owner: RestaurantsSyncRepository,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    public var local: List<*>? = null
    public var remote: List<*>? = null

    public var label = 0
    public var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return owner.updateLocalModels(null, this)
    }
}
