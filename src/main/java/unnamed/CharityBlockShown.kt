/*
 * Acts as a callable function reference bound to a CheckoutViewModel. Invoking it with a
 * CharityInfo reports a charity_block_shown analytics event carrying the view model's screen name
 * and the info's isUserActive flag.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference

import kotlin.Function2
import ru.ralnotra.android.domain.checkout.CharityInfo

class CharityBlockShown(
    arity: Int,
    receiver: Any,
    ownerClass: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReference(arity, receiver, ownerClass, name, signature, flags), Function2<Any?, Any?, Any?> {
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a CharityInfo and the bound receiver a CheckoutViewModel, or the casts throw
        // ClassCastException; p2 is ignored.
        val charityInfo = p1 as CharityInfo
        val checkoutViewModel = receiver as CheckoutViewModel
        val analytics = checkoutViewModel.analytics
        val screenName = checkoutViewModel.getScreenName()
        analytics.trackEvent(
            "charity_block_shown",
            mapOf(
                Pair("screen_name", screenName),
                Pair("charity_user_active", charityInfo.isUserActive)
            )
        )
        return Unit
    }
}
