/*
 * Bind callback for divider rows that ignores its payloads and changes nothing.
 */
package ru.ralnotra.android.feature.subscription.checkout

internal object DividerNoOpUpdater : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        // do nothing
    }
}
