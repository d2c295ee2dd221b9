/*
 * Groups three separate lists of onboarding pages: offers, surprise and start.
 */
package ru.ralnotra.android.bigfest.onboarding

data class OnBoardingContent(
    val offersContent: List<OnBoardingPage>,
    val surpriseContent: List<OnBoardingPage>,
    val startPage: List<OnBoardingPage>
)
