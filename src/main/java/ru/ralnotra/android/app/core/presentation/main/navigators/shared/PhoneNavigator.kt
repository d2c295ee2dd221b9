/*
 * Contract for opening a phone number that is passed as plain text.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

interface PhoneNavigator {

    fun goToPhone(phone: String)
}
