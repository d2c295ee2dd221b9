/*
 * Holds the immutable state the email screen renders: whether a request is in progress, the email
 * text, whether the email is valid, and an optional error. equals compares these four fields and
 * hashCode folds them in. A fixed false value is also folded into the hash and appears in the text
 * from toString.
 */
package ru.evtatia.sdk.auth.email.enter.presentation;

import unnamed.BillingResultUtils;
import unnamed.DateTimeChecks;
import kotlin.jvm.internal.Intrinsics;

public final class EmailEnterContent {

    public final boolean isProgress;
    public final String email;
    public final boolean emailIsValid;
    public final String error;

    /**
     * defaultsMask replaces arguments with defaults: 0x2 sets email to empty, 0x4 sets
     * emailIsValid to false, and 0x10 sets error to null. isProgress always comes from its
     * argument. Example: mask 0x16 with isProgress true gives (true, "", false, null).
     */
    public EmailEnterContent(final String email, final String error, final boolean isProgress, final int defaultsMask, final boolean emailIsValid) {
        String email2 = email;
        if ((defaultsMask & 0x2) != 0x0) {
            email2 = "";
        }
        final boolean emailIsValid2 = (defaultsMask & 0x4) != 0x0 ? false : emailIsValid;
        final String error2 = (defaultsMask & 0x10) != 0x0 ? null : error;
        this.isProgress = isProgress;
        this.email = email2;
        this.emailIsValid = emailIsValid2;
        this.error = error2;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof EmailEnterContent) {
                final EmailEnterContent emailEnterContent = (EmailEnterContent)o;
                // email is compared with its own equals, so it must be non-null. error may be null
                // and is compared null-safely.
                if (this.isProgress == emailEnterContent.isProgress && this.email.equals(emailEnterContent.email) && this.emailIsValid == emailEnterContent.emailIsValid && Intrinsics.areEqual(this.error, emailEnterContent.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int hashSeeded = DateTimeChecks.hashSeeded(Boolean.hashCode(this.isProgress) * 31, 31, this.email);
        // offersIsChecked is always false
        final int combineWithFlag = BillingResultUtils.combineHash(BillingResultUtils.combineHash(hashSeeded, this.emailIsValid, 31), false, 31);
        final String error = this.error;
        // A null error adds 0, which matches equals, where two null errors count as equal.
        return combineWithFlag + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Content(isProgress=" + this.isProgress + ", email=" + this.email + ", emailIsValid=" + this.emailIsValid + ", offersIsChecked=false, error="
                + this.error + ")";
    }
}
