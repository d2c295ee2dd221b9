/*
 * Models the outcome of a promo code request as either a success with code, reward, app link and
 * end time, or an error that wraps a Failure.
 */
package unnamed

import ru.ralnotra.android.common.model.Failure

sealed interface PromoCodeResult {
    data class PromoCodeSuccess(
        val promocode: String,
        val reward: String,
        val appLink: String,
        val endTime: Long
    ) : PromoCodeResult {
        override fun toString(): String =
            "Success(promocode=$promocode, reward=$reward, appLink=$appLink, endTime=$endTime)"
    }
    data class PromoCodeError(
        val failure: Failure
    ) : PromoCodeResult {
        override fun toString(): String = "Error(failure=$failure)"
    }
}
