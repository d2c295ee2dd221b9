/*
 * Immutable banner value with header, text, deeplink, icon URL and type, giving value-based
 * equals, hashCode and toString. Header, text, deeplink and iconUrl are dereferenced in equals and
 * hashCode, so they must be non-null. Only type may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MajorHelperBannerItem implements BannerItem {

    public final String header;

    public final String text;

    public final String deeplink;

    public final String iconUrl;

    public final String type;

    public MajorHelperBannerItem(String header, String text, String deeplink, String iconUrl, String type) {
        this.header = header;
        this.text = text;
        this.deeplink = deeplink;
        this.iconUrl = iconUrl;
        this.type = type;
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
        // Fields are folded in declaration order with multiplier 31 through HashCombiner, and the
        // type's hash is added last, with a null type counting as 0. Items that are equal under
        // equals therefore share a hash.
        int result = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.header.hashCode() * 31, 31, this.text), 31, this.deeplink), 31, this.iconUrl);
        return (this.type == null ? 0 : this.type.hashCode()) + result;
    }

    @Override
    public final String toString() {
        String header = this.header;
        String text = this.text;
        String deeplink = this.deeplink;
        String iconUrl = this.iconUrl;
        String type = this.type;
        StringBuilder sb = new StringBuilder();
        sb.append("MajorHelperBannerItem(header=");
        sb.append(header);
        sb.append(", text=");
        sb.append(text);
        sb.append(", deeplink=");
        // Helpers append the deeplink, icon URL and type parts, and finish adds the closing
        // parenthesis.
        StringBuilderUtils3.appendPairs(sb, deeplink, ", iconUrl=", iconUrl, ", type=");
        return StringBuilderEnd.finish(sb, type, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MajorHelperBannerItem)) {
            return false;
        }
        MajorHelperBannerItem majorHelperBannerItem = (MajorHelperBannerItem) o;
        // The non-null string fields are compared with equals, while type uses a null-safe
        // comparison, so two null types match.
        return this.header.equals(majorHelperBannerItem.header) && this.text.equals(majorHelperBannerItem.text) && this.deeplink.equals(majorHelperBannerItem.deeplink) && this.iconUrl.equals(majorHelperBannerItem.iconUrl) && Intrinsics.areEqual(this.type, majorHelperBannerItem.type);
    }
}
