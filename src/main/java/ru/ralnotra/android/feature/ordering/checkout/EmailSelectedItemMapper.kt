/*
 * Builds the checkout email item from the original and changed emails, preferring a non-blank
 * changed email and falling back to a hint with an empty-state description.
 */
package ru.ralnotra.android.feature.ordering.checkout

import ru.ralnotra.android.common.ui.PlainString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.domain.checkout.ChangedEmail
import ru.ralnotra.android.feature.ordering.shared.R

private object EmailSelectedItemMapper : (Pair<String?, ChangedEmail?>) -> SelectedItem {

    override fun invoke(emails: Pair<String?, ChangedEmail?>): SelectedItem {
        val email = emails.first
        val changedEmail = emails.second
        val updatedEmail = changedEmail?.email
        // Order matters: a non-blank changed email wins even when the original is set, so ("a",
        // changed "b") shows "b".
        return when {
            !updatedEmail.isNullOrBlank() -> SelectedItem(
                label = Label.Simple(
                    text = PlainString(updatedEmail)
                )
            )
            // Reached only when the changed email is null or blank; if the original is also blank,
            // the empty item is built, marked important only when a changed email exists but is
            // blank.
            !email.isNullOrBlank() -> SelectedItem(
                label = Label.Simple(
                    text = PlainString(email)
                )
            )
            else -> SelectedItem(
                label = Label.Simple(
                    text = ResourceString(R.string.feature_ordering_email_change_hint)
                ),
                description = ResourceString(R.string.feature_ordering_email_change_empty),
                isEmpty = true,
                isImportant = updatedEmail != null
            )
        }
    }
}

internal fun Pair<String?, ChangedEmail?>.toEmailSelectedItem(): SelectedItem = EmailSelectedItemMapper(this)
