/*
 * Destinations the help screen can open; the implementer decides how each is reached.
 */
package ru.ralnotra.android.feature.help

interface HelpNavigator {
    fun goToFaq()
    fun goToFeedback()
    fun goToPhone(phoneNumber: String)
}
