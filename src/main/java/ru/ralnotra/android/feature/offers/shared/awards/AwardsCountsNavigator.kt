/*
 * Navigation to the awards screen, given whether star awards are showing.
 */
package ru.ralnotra.android.feature.offers.shared.awards

interface AwardsCountsNavigator {
    fun goToAwards(isStarAwardsShowing: Boolean)
}
