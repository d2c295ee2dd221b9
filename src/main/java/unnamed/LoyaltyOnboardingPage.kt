/*
 * Describes one onboarding page by Android resource IDs for its title, description, image and
 * action label.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class LoyaltyOnboardingPage(

    @StringRes
    val titleRes: Int,

    @StringRes
    val descriptionRes: Int,

    @DrawableRes
    val imageRes: Int,

    @StringRes
    val actionRes: Int
)
