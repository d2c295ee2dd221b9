/*
 * Value type for a single helper banner with header, text, deeplink, icon URL and type strings. It
 * has field-by-field equals, a hash over the same five fields, and a readable toString. Only type
 * is null-checked in the constructor. equals and hashCode call methods on the other four, so a
 * null there fails only when the item is compared or hashed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class SingleHelperBannerItem implements HelperBannerItem {
    public final String deeplink;
    public final String header;
    public final String iconUrl;
    public final String text;
    public final String type;

    public SingleHelperBannerItem(String str, String str2, String str3, String str4, String str5) {
        // A null type throws NullPointerException here; the other four values are stored
        // unchecked.
        str5.getClass();
        this.header = str;
        this.text = str2;
        this.deeplink = str3;
        this.iconUrl = str4;
        this.type = str5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SingleHelperBannerItem) {
                SingleHelperBannerItem singleHelperBannerItem = (SingleHelperBannerItem) obj;
                // Header, text, deeplink and iconUrl are compared with equals on this item's
                // values, and type with a null-tolerant check; any one mismatch makes the items
                // unequal.
                if (!this.header.equals(singleHelperBannerItem.header) || !this.text.equals(singleHelperBannerItem.text) || !this.deeplink.equals(singleHelperBannerItem.deeplink) || !this.iconUrl.equals(singleHelperBannerItem.iconUrl) || !Intrinsics.areEqual(this.type, singleHelperBannerItem.type)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getDeeplink() {
        return this.deeplink;
    }

    @Override
    public final String getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        // Starts from header's hash times 31, folds in text, deeplink and iconUrl in that order
        // through hashSeeded with 31, then adds type's hash.
        return this.type.hashCode() + DateTimeChecks.hashSeeded(DateTimeChecks.hashSeeded(DateTimeChecks.hashSeeded(this.header.hashCode() * 31, 31, this.text), 31, this.deeplink), 31, this.iconUrl);
    }

    @Override
    public final String toString() {
        // Output has the form SingleHelperBannerItem(header=…, text=…, deeplink=…, iconUrl=…,
        // type=…), built in three steps on one StringBuilder.
        StringBuilder r = ResourceUriBuilder.create("SingleHelperBannerItem(header=", this.header, ", text=", this.text, ", deeplink=");
        StringBuilderUtils3.append(r, this.deeplink, ", iconUrl=", this.iconUrl, ", type=");
        return StringUtils.finish(r, this.type, ")");
    }
}
