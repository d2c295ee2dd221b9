/*
 * Receives the notification dialog's button, cancel and display events, keyed by the dialog tag.
 */
package ru.ralnotra.android.common.ui.fragments

interface NotificationDialogListener {
    fun onPositiveClick(tag: String?) {}
    fun onNegativeClick(tag: String?)
    fun onDisplayed(tag: String?) {}
}
