/*
 * Groups an analytics instance and a loyalty repository into one holder.
 */
package unnamed

import ru.ralnotra.android.domain.loyalty.LoyaltyRepository

import ru.ralnotra.android.analytics.Analytics

class CheckoutParams2(
    val config : Analytics,
    val session : LoyaltyRepository,
)
