/*
 * Constant route name strings, plus the key for the session type argument.
 */
package ru.evtatia.sdk.two_fa

object Routes {
    const val smsConfirm = "SmsConfirm"
    const val emailConfirm = "EmailConfirm"
    const val entryPoint = "EntryPoint"
    const val confirmationHelp = "ConfirmationHelp"
    const val phoneCall = "PhoneCall"
    const val sessionTypeArg = "sessionType"
}
