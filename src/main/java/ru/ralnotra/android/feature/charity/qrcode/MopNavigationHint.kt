/*
 * Ordering hint: an action when available, otherwise nothing.
 */
package ru.ralnotra.android.feature.charity.qrcode

internal sealed class MopNavigationHint {
    class Available(val hintAction: () -> Unit) : MopNavigationHint()
    object NotAvailable : MopNavigationHint()
}
