/*
 * Continuation frame that stores the resumed result, sets the sign bit of label and re-enters the
 * mapper's execute with itself.
 */
package unnamed

internal class DeliveryConfigSyncDaoUpdateContinuation(
    @JvmField val mapper: DeliveryConfigLoader.DeliveryConfigMapper,
    completion: SuspendContinuation4?,
) : SuspendContinuation4(completion) {
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = (label or Integer.MIN_VALUE)
        return this.mapper.execute(null, this)
    }
}
