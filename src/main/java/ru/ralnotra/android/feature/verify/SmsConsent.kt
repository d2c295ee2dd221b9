/*
 * Lifecycle contract for the SMS consent flow: register, start consent, unregister.
 */
package ru.ralnotra.android.feature.verify

interface SmsConsent {
    fun register()
    fun unregister()
    fun startConsent()
}
