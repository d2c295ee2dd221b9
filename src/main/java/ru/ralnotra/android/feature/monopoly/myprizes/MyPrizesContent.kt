/*
 * Lets a host move prizes content vertically and query upward scrollability.
 */
package ru.ralnotra.android.feature.monopoly.myprizes

internal interface MyPrizesContent {
    fun updateContentTranslationY(translationY: Float)
    fun canContentScrollUp(): Boolean
}
