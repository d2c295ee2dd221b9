/*
 * Returns true when the original email is null or blank, or when the changed email is non-blank
 * and differs from it.
 */
package ru.ralnotra.android.feature.ordering.checkout

import ru.ralnotra.android.domain.checkout.ChangedEmail

private object ChangeEmailVisibility : (Pair<String?, ChangedEmail?>) -> Boolean {

    override fun invoke(emails: Pair<String?, ChangedEmail?>): Boolean {
        val email = emails.first
        val changedEmail = emails.second
        val updatedEmail = changedEmail?.email
        // For example ("a", changed "b") gives true, while ("a", changed "a") or ("a", no change)
        // gives false.
        return email.isNullOrBlank() ||
            !updatedEmail.isNullOrBlank() && updatedEmail != email
    }
}
