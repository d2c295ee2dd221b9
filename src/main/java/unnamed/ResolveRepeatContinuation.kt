/*
 * Holds the suspended state of resolveRepeatMissingProducts for viewModel. Each resume stores the
 * result and sets the sign bit of label to flag resumption. It then re-enters the function with
 * this object, leaving the lower label bits as the resume point.
 */
package unnamed

@DebugMetadata(c = "ru.ralnotra.android.feature.ordering.orders.history.card.OrdersHistoryCardViewModel", f = "OrdersHistoryCardViewModel.kt", l = [695], m = "resolveRepeatMissingProducts")
class ResolveRepeatContinuation(
    val viewModel: OrdersHistoryCardViewModel,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return OrdersHistoryCardViewModel.resolveRepeatMissingProducts(viewModel, null, this)
    }
}
