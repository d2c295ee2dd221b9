/*
 * Function reference that writes a new deadline into the bound StatusTimerViewModel.
 */
package unnamed

class ReceiverLongSetter(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceAdapter(arity, boundReceiver, owner, name, signature, flags), Function1<Any?, Unit> {

    override fun invoke(newValue: Any?) {
        val longValue = (newValue as Number).toLong()
        val viewModel = receiver as StatusTimerViewModel
        val deadline = viewModel.statusTimerDeadline
        // Only a changed value is stored, after which the trigger reposts its current value so
        // observers recompute. A non-Number argument throws ClassCastException.
        if (deadline == null || deadline != longValue) {
            viewModel.statusTimerDeadline = longValue
            val refreshTrigger = viewModel.refreshTrigger
            refreshTrigger.postValue(refreshTrigger.value)
        }
    }
}
