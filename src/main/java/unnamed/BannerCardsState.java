/*
 * Holds one list of banner data and derives equality, hash code and string form from that list
 * alone, so two states with equal lists are interchangeable as keys or for change checks.
 */
package unnamed;

import java.util.ArrayList;

public final class BannerCardsState extends BaseObject {
    public final ArrayList bannerData;

    public BannerCardsState(ArrayList bannerData) {
        this.bannerData = bannerData;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal without comparing lists; any other object must be a
        // BannerCardsState whose list is equal.
        if (this != obj) {
            return (obj instanceof BannerCardsState) && bannerData.equals(((BannerCardsState) obj).bannerData);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return bannerData.hashCode();
    }

    @Override
    public final String toString() {
        return "YesCardsYesHelpers(bannerData=" + bannerData + ")";
    }
}
