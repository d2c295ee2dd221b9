/*
 * Stores each resumed result, sets the label's top bit, then calls useCase.getDeliveryInfoData
 * again with this frame as its continuation.
 */
package unnamed

class DeliveryInfoDataContinuation(
    private val useCase: GetSuitableRestaurantAndPartner2UseCase,
    continuation: ContinuationImpl?
): ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Integer.MIN_VALUE
        return useCase.getDeliveryInfoData(null, this)
    }
}
