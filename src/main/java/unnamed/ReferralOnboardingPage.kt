/*
 * One onboarding page: title and subtitle string resources plus a drawable resource.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

internal data class ReferralOnboardingPage(@StringRes val textTitle: Int, @StringRes val textSubtitle: Int, @DrawableRes val image: Int)
