/*
 * Runs one of three actions chosen by the constructor's integer tag, casting the other constructor
 * value and the invoke argument to the types that branch needs. Tag 0 returns a LiveData that runs
 * on the background context, and any other tag causes UI side effects and returns Unit.
 */
package unnamed

import androidx.lifecycle.liveData
import ru.ralnotra.android.common.model.subscription.SubscriptionShort
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto
import ru.evtatia.sdk.auth.phone.countries.presentation.c
import ru.evtatia.sdk.kassa.payments.contract.c0
import ru.evtatia.sdk.kassa.payments.contract.h0
import ru.evtatia.sdk.kassa.payments.model.H

// Dispatches on tag: 0 loads monopoly content, 1 shows a subscription, otherwise enables the pay button.
class ActionHandler4(
    private val tag2: Any?,
    private val tag: Int,
) : Function1<Any?, Any?> {
    /**
     * If the tag and the argument types do not match, the unchecked casts throw ClassCastException
     * when invoke runs, not when the object is built.
     */
    override operator fun invoke(p1: Any?): Any? {
        val checkout: String
        val paymentData: MonopolyContentDto

        val fragment: ActiveCardFragment
        val subscription: SubscriptionShort

        return when {
            tag == 0 -> {
                checkout = tag2 as String
                paymentData = p1 as MonopolyContentDto
                // The block gets the content, the string and null; liveData runs it only once the
                // LiveData gets an active observer.
                liveData(CoroutineContexts.background, block = MonopolyContentLiveDataBlock(paymentData, checkout, null))
            }
            tag == 1 -> {
                fragment = tag2 as ActiveCardFragment
                subscription = p1 as SubscriptionShort
                fragment.resolveNavigator().showSubscription(subscription)
                Unit
            }
            else -> {
                val contractFragment = tag2 as h0
                val contractModel = p1 as H
                contractFragment.Z().k.isEnabled = true
                contractFragment.Z().k.setOnClickListener(c0(contractFragment, contractModel))
                val view = contractFragment.view
                // c.t runs only while the fragment still has a view; without one, the listener is
                // still set.
                if (view != null) {
                    c.t(view)
                }
                Unit
            }
        }
    }
}
