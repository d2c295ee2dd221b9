/*
 * Resumes MenuHistoryViewModel.loadProducts, keeping the result and label; label's sign bit is set
 * before re-entering with this continuation.
 */
package unnamed

class ResolveMissingProductsContinuation(
    val viewModel: MenuHistoryViewModel,
    completion: ContinuationBase?,
) : ContinuationBase(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return viewModel.loadProducts(null, this)
    }
}
