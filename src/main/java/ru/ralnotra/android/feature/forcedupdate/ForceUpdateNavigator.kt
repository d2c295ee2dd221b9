/*
 * Lets the update screen ask for the Play Store to be opened.
 */
package ru.ralnotra.android.feature.forcedupdate

interface ForceUpdateNavigator {

    fun goToPlayStore()
}
