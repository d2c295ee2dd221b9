/*
 * Hands a ChangedEmail to the fragment navigator's goToChangedEmail each time it is invoked.
 */
package ru.ralnotra.android.feature.ordering.checkout

import ru.ralnotra.android.domain.checkout.ChangedEmail

internal class ChangedEmailAction(
    private val fragment: CheckoutFragment
) : (ChangedEmail) -> Unit {
    override fun invoke(it: ChangedEmail) {
        fragment.navigator.goToChangedEmail(it)
    }
}
