/*
 * Wraps a list of banner entries as an items source whose items are that very list, with equality
 * and hash based on the list alone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BannersOnly extends ItemsSource {

    public final ArrayList bannerData;

    public BannersOnly(ArrayList bannerData) {
        this.bannerData = bannerData;
    }

    @Override
    public final List getItems() {
        // Returns the field itself, so the caller and this object share one list.
        return this.bannerData;
    }

    @Override
    public final boolean equals(Object other) {
        // Tries identity first and then compares the lists by value, matching hashCode.
        if (this != other) {
            if (other instanceof BannersOnly) {
                BannersOnly that = (BannersOnly) other;
                if (this.bannerData.equals(that.bannerData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.bannerData.hashCode();
    }

    @Override
    public final String toString() {
        return "NoCardsYesHelpers(bannerData=" + this.bannerData + ")";
    }
}
