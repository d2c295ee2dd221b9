/*
 * Gives each AdventCalendarOffer.ExpirationInfo constant a fixed case number, so code can branch
 * on a small integer instead of the raw ordinal.
 */
package unnamed

import ru.ralnotra.android.common.model.advent.AdventCalendarOffer

object AdventExpirationSwitchMap {
    // Maps each expiration state's ordinal to its switch case number.
    @JvmField
    val `$SwitchMap$ru$mcdonalds$android$common$model$advent$AdventCalendarOffer$ExpirationInfo`: IntArray =
        IntArray(AdventCalendarOffer.ExpirationInfo.values().size).also {
            it[AdventCalendarOffer.ExpirationInfo.COMING.ordinal] = 1
            it[AdventCalendarOffer.ExpirationInfo.EXPIRED.ordinal] = 2
            it[AdventCalendarOffer.ExpirationInfo.ACTIVE.ordinal] = 3
        }
}
