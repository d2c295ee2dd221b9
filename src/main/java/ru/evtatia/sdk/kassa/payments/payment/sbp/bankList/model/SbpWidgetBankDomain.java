/*
 * Holds one bank entry as three strings, name, logo and url, with value equality. equals, hashCode
 * and toString each draw on all three fields. As a result, two instances built from equal strings
 * compare equal, hash alike and print alike.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.model;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;
import unnamed.StringUtils;
import unnamed.StringHashCombiner;

public final class SbpWidgetBankDomain {

    public final String name;

    public final String logo;

    public final String url;

    public SbpWidgetBankDomain(String str, String str2, String str3) {
        this.name = str;
        this.logo = str2;
        this.url = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SbpWidgetBankDomain)) {
            return false;
        }
        SbpWidgetBankDomain sbpWidgetBankDomain = (SbpWidgetBankDomain) obj;
        // Fields are compared in the order name, logo, url, and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.name, sbpWidgetBankDomain.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, sbpWidgetBankDomain.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, sbpWidgetBankDomain.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is name's hash times 31, combined with logo by StringHashCombiner.combineHash,
        // plus url's hash. This keeps the hash tied to the same three fields as equals.
        int hash = StringHashCombiner.combineHash(this.name.hashCode() * 31, this.logo);
        return this.url.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Prints as SbpWidgetBankDomain(name=..., logo=..., url=...). StringUtils.finish appends
        // url and the closing parenthesis to the builder.
        return StringUtils.finish(
                new StringBuilder(StringConcat.concat("SbpWidgetBankDomain(name=", this.name, ", logo=", this.logo, ", url=")),
                this.url, ")");
    }
}
