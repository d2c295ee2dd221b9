package ru.ralnotra.android.feature.subscription.checkout.v2.entity

import ru.ralnotra.android.domain.checkout.ChangedEmail

internal data class FullEmailInfo(
    val profileEmail: String?,
    val changedEmail: ChangedEmail?
) {

    /**
     * True if either source holds a non-blank email.
     */
    fun hasEmail() = !profileEmail.isNullOrBlank() || !changedEmail?.email.isNullOrBlank()

    /**
     * Treated as changed whenever the profile email is null or blank, even if no new email was
     * entered.
     */
    fun isChanged(): Boolean {
        val changed = changedEmail?.email
        return (profileEmail.isNullOrBlank()
            || !changed.isNullOrBlank() && changed != profileEmail)
    }

    fun resolveChangedEmail(): ChangedEmail? {
        // A non-blank changed email wins; otherwise the profile email is wrapped with isMailingChecked
        // = false. Null when both are null or blank.
        return changedEmail?.takeUnless { it.email.isBlank() } ?: profileEmail?.takeIf { it.isNotBlank() }?.let {
            ChangedEmail(
                email = it,
                isMailingChecked = false
            )
        }
    }
}
