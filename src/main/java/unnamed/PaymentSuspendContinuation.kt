/*
 * Invokes a on the holder's payment; a null at either step skips the call.
 */
package unnamed

suspend fun paymentSuspendContinuation(holder: SpayPaymentHolder)
{
    holder.payment?.a?.invoke()
}
