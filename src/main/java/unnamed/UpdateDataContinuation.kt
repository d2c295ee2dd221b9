/*
 * A continuation with public mutable fields. invokeSuspend stores the resumed value in result and
 * sets label's sign bit while keeping its lower bits. It then calls owner.updateData again,
 * passing itself.
 */
package unnamed

class UpdateDataContinuation(
    val owner: UpdateDataCollector,
    completion: kx3
) : kx3(completion) {
    @JvmField
    var label: Int = 0

    @JvmField
    var transformed: Any? = null

    @JvmField
    var currentData: Any? = null

    @JvmField
    var data: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var lock: Holder? = null

    @JvmField
    var store: w94? = null

    override fun invokeSuspend(any: Any?): Any? {
        this.result = any
        label = label or Int.MIN_VALUE
        return owner.updateData(null, this)
    }
}
