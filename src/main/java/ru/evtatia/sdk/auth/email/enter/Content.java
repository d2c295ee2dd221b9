/*
 * Immutable screen state holding the typed email and whether it passed validation. Equality
 * compares both fields, and Loading embeds one of these to keep the entered email and its
 * validity.
 */
package ru.evtatia.sdk.auth.email.enter;

import unnamed.BillingResultUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class Content extends State {
    public final String email;
    public final boolean emailIsValid;

    public Content(String email, boolean emailIsValid) {
        super();
        this.email = email;
        this.emailIsValid = emailIsValid;
    }

    @Override
    public int hashCode() {
        // The email hash is scaled by 31 before the helper folds in the validity flag; email must
        // be non-null because it is dereferenced.
        int hashCode = this.email.hashCode() * 31;
        return BillingResultUtils.combineHash(hashCode, this.emailIsValid, 31);
    }

    @Override
    public String toString() {
        return StringConcat.concat("Content(email=", this.email, ", emailIsValid=", this.emailIsValid, ", error=null)");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Content)) {
            return false;
        }
        Content content = (Content) obj;
        return Intrinsics.areEqual(this.email, content.email) && this.emailIsValid == content.emailIsValid;
    }
}
