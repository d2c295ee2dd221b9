/*
 * Contract that AlertFragment gets from a NavigatorProvider; it calls closeAlert when hiding.
 */
package ru.ralnotra.android.common.ui.fragments

interface AlertNavigator {
    fun closeAlert()
    fun closeAlertNow()
}
