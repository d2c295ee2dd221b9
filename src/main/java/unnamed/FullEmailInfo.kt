/*
 * Pairs the profile email with a changed email; hasAnyEmail is true when either is non-null and
 * non-blank.
 */
package unnamed

import ru.ralnotra.android.domain.checkout.ChangedEmail

data class FullEmailInfo(
    val profileEmail: String?,
    val changedEmail: ChangedEmail?
) {

    fun hasAnyEmail(): Boolean {
        return (!profileEmail.isNullOrBlank()
            ||
            !changedEmail?.email.isNullOrBlank())
    }
}
