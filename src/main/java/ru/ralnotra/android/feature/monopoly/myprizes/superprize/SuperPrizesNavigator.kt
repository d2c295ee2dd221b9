/*
 * Navigation contract that adds a move to a prize, given as a string, on top of the onboarding
 * navigator.
 */
package ru.ralnotra.android.feature.monopoly.myprizes.superprize

import ru.ralnotra.android.feature.monopoly.onboarding.MonopolyMainOnBoardingNavigator

interface SuperPrizesNavigator : MonopolyMainOnBoardingNavigator {

    fun goToPrize(prize: String)
}
