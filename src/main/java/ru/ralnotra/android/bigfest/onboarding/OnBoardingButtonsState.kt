/*
 * Holds a page's three optional button slots and whether rules are shown.
 */
package ru.ralnotra.android.bigfest.onboarding

data class OnBoardingButtonsState(
    val mainAction: ButtonInfo?,
    val topAction: ButtonInfo?,
    val bottomAction: ButtonInfo?,
    val rulesShown: Boolean
)
