/*
 * Describes one onboarding page by Android resource IDs. Title, description and image are
 * required. Colors, action label, rules color and background fall back to shared defaults. Erid,
 * close tint and partner fields are optional and null when absent.
 */
package ru.ralnotra.android.feature.advent.onboarding.entity

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.ralnotra.android.common.ui.R

/**
 * As a data class, two pages with the same resource IDs compare equal.
 */
data class OnBoardingPage(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @DrawableRes val imageRes: Int,
    @ColorRes val textColorRes: Int = R.color.grey_292929,
    @StringRes val actionTitleRes: Int = R.string.common_ui_continue,
    @ColorRes val actionTitleColorRes: Int = R.color.white,
    @ColorRes val actionBackgroundColorRes: Int = R.color.text_tertiary,
    @ColorRes val rulesColorRes: Int = R.color.text_bf_secondary,
    @DrawableRes val backgroundRes: Int = ru.ralnotra.android.feature.advent.onboarding.R.drawable.feature_advent_onboarding_background,
    @StringRes val eridRes: Int? = null,
    @ColorRes val closeTintColorRes: Int? = null,
    @ColorRes val partnerTextColorRes: Int? = null,
    @DrawableRes val partnerBackgroundRes: Int? = null,
)
