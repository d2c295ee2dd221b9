/*
 * Value wrapper around a banner data list; its equality, hash and text all come from that list.
 */
package unnamed;

import java.util.ArrayList;

public final class NoCardsYesHelpers extends BaseObject {
    public final ArrayList bannerData;

    public NoCardsYesHelpers(ArrayList arrayList) {
        this.bannerData = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoCardsYesHelpers)) {
            return false;
        }
        // ArrayList equality checks element by element in order, so the same banners in a
        // different order compare unequal.
        return this.bannerData.equals(((NoCardsYesHelpers) obj).bannerData);
    }

    public final int hashCode() {
        return this.bannerData.hashCode();
    }

    public final String toString() {
        return "NoCardsYesHelpers(bannerData=" + this.bannerData + ')';
    }
}
