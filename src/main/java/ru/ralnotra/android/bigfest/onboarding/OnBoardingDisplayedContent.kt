/*
 * Pairs the pages to display with a flag saying whether progress is needed.
 */
package ru.ralnotra.android.bigfest.onboarding

data class OnBoardingDisplayedContent(
    val pages: List<OnBoardingPage>,
    val needProgress: Boolean
)
