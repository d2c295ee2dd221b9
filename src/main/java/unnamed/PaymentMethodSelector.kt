/*
 * A two-argument function whose behavior depends on the constructor used. The GroupKey constructor
 * sets mode 0, where the arguments are a Composer and an integer of changed flags. The no-argument
 * constructor sets mode 1, where the arguments are a requested type and an array of methods, and
 * one method is returned.
 */
package unnamed

import androidx.compose.runtime.Composer

public class PaymentMethodSelector : (Any?, Any?) -> Any? {

    val mode: Int
    val payload: Any

    constructor() {
        mode = 1
        payload = ru.evtatia.sdk.kassa.payments.paymentAuth.m0()
    }

    constructor(groupKey: GroupKey, payload: Any) {
        mode = 0
        this.payload = payload
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // The low two bits of changed decide, through shouldExecute, whether the body
                // runs; when it does not, the group is skipped and Unit is returned.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    throw NullPointerException()
                }
                composer.skipToGroupEnd()
                return Unit
            }

            else -> {
                val type = p1 as ru.evtatia.sdk.kassa.payments.model.k0
                @Suppress("UNCHECKED_CAST")
                val methods = p2 as Array<ru.evtatia.sdk.kassa.payments.model.c1>
                // A method of the requested type wins when that type is supported.
                val candidates = if (type in (payload as ru.evtatia.sdk.kassa.payments.paymentAuth.m0).a) methods else null
                // Only the same instance as type matches. With no match, or when type is not in
                // the payload's set, the sorted fallback below runs; first() throws if the filter
                // leaves nothing.
                candidates?.firstOrNull { it.a() === type }?.let { return it }
                // Otherwise the first of the filtered and sorted methods is taken.
                @Suppress("UNCHECKED_CAST")
                return methods.asSequence()
                    .filter(DispatchLambda(this, 5) as (ru.evtatia.sdk.kassa.payments.model.c1) -> Boolean)
                    .sortedWith(
                        ru.evtatia.sdk.kassa.payments.paymentAuth.i0(
                            ru.evtatia.sdk.kassa.payments.paymentAuth.h0(this)
                        )
                    )
                    .first()
            }
        }
    }
}
