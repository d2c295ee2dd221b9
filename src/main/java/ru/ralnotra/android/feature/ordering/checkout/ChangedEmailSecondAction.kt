/*
 * Does the same as ChangedEmailAction: passes the ChangedEmail unchanged to the navigator's
 * goToChangedEmail, with no extra step.
 */
package ru.ralnotra.android.feature.ordering.checkout

import ru.ralnotra.android.domain.checkout.ChangedEmail

internal class ChangedEmailSecondAction(
    private val fragment: CheckoutFragment
) : (ChangedEmail) -> Unit {
    override fun invoke(it: ChangedEmail) {
        fragment.navigator.goToChangedEmail(it)
    }
}
