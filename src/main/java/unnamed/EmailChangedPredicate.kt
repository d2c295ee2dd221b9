/*
 * True when the profile e-mail is blank, or when a non-blank changed e-mail differs from it.
 */
package unnamed

object EmailChangedPredicate : Function1<FullEmailInfo, Boolean> {
    override fun invoke(emailInfo: FullEmailInfo): Boolean {
        val (profileEmail, changedEmail) = emailInfo
        val changedEmailValue = changedEmail?.email
        return profileEmail.isNullOrBlank() || (changedEmailValue.isNullOrBlank().not() && changedEmailValue != profileEmail)
    }
}
