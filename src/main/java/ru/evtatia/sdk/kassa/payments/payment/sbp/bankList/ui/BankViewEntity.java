/*
 * List entry for one bank, holding title, logo and url strings. It extends BankListItem, so it can
 * sit in the item list that BankListItemContent renders.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;
import unnamed.StringUtils;
import unnamed.StringHashCombiner;

public final class BankViewEntity extends BankListItem {

    public final String title;

    public final String logo;

    public final String url;

    public BankViewEntity(String str, String str2, String str3) {
        this.title = str;
        this.logo = str2;
        this.url = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BankViewEntity)) {
            return false;
        }
        BankViewEntity bankViewEntity = (BankViewEntity) obj;
        // Fields are compared in the order title, logo, url, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.title, bankViewEntity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, bankViewEntity.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, bankViewEntity.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is title's hash times 31, combined with logo by StringHashCombiner, plus url's
        // hash. This matches the three fields used in equals.
        int hash = StringHashCombiner.combineHash(this.title.hashCode() * 31, this.logo);
        return this.url.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Prints as BankViewEntity(title=..., logo=..., url=...), with url and the closing
        // parenthesis appended by StringUtils.finish.
        return StringUtils.finish(
                new StringBuilder(StringConcat.concat("BankViewEntity(title=", this.title, ", logo=", this.logo, ", url=")),
                this.url, ")");
    }
}
