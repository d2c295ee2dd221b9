/*
 * Posts the first slot, paired with the stored value, to the main thread only when that slot is
 * non-null.
 */
package unnamed

class EmissionHandler(
    holder: CallbackResultHolder<Any?>,
    private val value: Any?
) : (TwoSlotHolder) -> Unit {
    override fun invoke(slots: TwoSlotHolder) {
        slots.component1()?.let { CallbackResultHolder.postToMain(ResultDelivery(it, value)) }
    }
}
