/*
 * Routes one callback to one of four behaviours, chosen by kind, and casts the captured target and
 * the incoming value to the types that branch needs. Kind 0 sets a MediatorLiveData<Boolean> to
 * false. Kind 1 opens a non-null Link through a fragment's navigator. Kind 2 marks a view model as
 * in progress and returns the result of resuming a subscription. Any other kind turns an
 * ActivityResult into one of two actions sent to an MviViewModel. Target and kind must match, or
 * the first cast of the branch throws ClassCastException.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.subscription.SubscriptionShort
import ru.evtatia.sdk.auth.passport.c1
import ru.evtatia.sdk.auth.passport.m0

class CallbackRouter(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                target as MediatorLiveData<Boolean>
                val address = value as Address?
                target.value = false
                return Unit
            }
            1 -> {
                target as MonopolyNonFoodHighPriceCardFragment
                val link = value as Link?
                if (link != null) {
                    target.navigator.openLink(link)
                }
                return Unit
            }
            2 -> {
                target as SubscriptionSettingsViewModel
                // This cast does not accept null, so a null value throws here, before isInProgress
                // is touched.
                val subscription = value as SubscriptionShort
                target.isInProgress.value = true
                // Only this branch returns something other than Unit. Whatever resumeSubscription
                // returns goes straight back to the caller.
                return target.subscriptionInteractor.resumeSubscription(subscription)
            }
            else -> {
                target as MviViewModel
                value as ActivityResult
                val data: Intent? = value.data
                val uri: Uri? = data?.data
                // Example: RESULT_OK with an Intent that carries a uri sends c1(uri). A cancelled
                // result, or RESULT_OK with no Intent or no uri, sends m0.
                if (value.resultCode == Activity.RESULT_OK && uri != null) {
                    target.sendAction<c1
                            >(
                        c1(uri)
                    )
                } else {
                    target.sendAction<m0>(
                        m0
                    )
                }
                return Unit
            }
        }
    }
}
