/*
 * Collects the payment-link flow and hands each value to a TextEmitter for the binding.
 */
package unnamed

import android.content.Context

suspend fun FilterNotNullFlow<GeneratePaymentRegistrationLink>.requestCoroutine3(
    binding: vhj,
    context: Context
) = collect(TextEmitter(binding, context))
