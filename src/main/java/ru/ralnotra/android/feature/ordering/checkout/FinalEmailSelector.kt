/*
 * Picks the changed email whenever one exists, even a blank one, otherwise the original email,
 * which may be null.
 */
package ru.ralnotra.android.feature.ordering.checkout

import ru.ralnotra.android.domain.checkout.ChangedEmail

private object FinalEmailSelector : (Pair<String?, ChangedEmail?>) -> String? {

    override fun invoke(emails: Pair<String?, ChangedEmail?>): String? = emails.second?.email ?: emails.first
}
