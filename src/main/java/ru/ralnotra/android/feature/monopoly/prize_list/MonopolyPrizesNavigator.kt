/*
 * Navigation contract the prize list uses to open a prize by id.
 */
package ru.ralnotra.android.feature.monopoly.prize_list

interface MonopolyPrizesNavigator {
    fun goToPrizeInfo(id: String)
}
