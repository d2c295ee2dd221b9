/*
 * Describes one onboarding page as resource ids for its title, description and image. Text color,
 * action label and colors, rules color and background have defaults, plus an optional text.
 * Callers override only what differs.
 */
package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.apegroup.mcdonaldsrussia.R

data class OnBoardingPage(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @DrawableRes val imageRes: Int,
    @ColorRes val textColorRes: Int = R.color.grey_292929,
    @StringRes val actionTitleRes: Int = R.string.common_ui_continue,
    @ColorRes val actionTitleColorRes: Int = R.color.white,
    @ColorRes val actionBackgroundColorRes: Int = R.color.text_tertiary,
    @ColorRes val rulesColorRes: Int = R.color.text_bf_secondary,
    @DrawableRes val backgroundRes: Int = R.drawable.feature_advent_onboarding_background,
    val erIdText: String? = null
)
