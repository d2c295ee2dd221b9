/*
 * Acts as an event carrying the data of a clicked helper banner. equals and hashCode depend only
 * on that data, so two events for equal banner data are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class HelperBannerClickedEvent extends AbstractCodec {

    public final HelperBannerData bannerData;

    public HelperBannerClickedEvent(HelperBannerData bannerData) {
        super(21);

        // A null bannerData throws NullPointerException here. The field is therefore never null,
        // which lets hashCode call it without a check.
        bannerData.getClass();
        this.bannerData = bannerData;
    }

    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof HelperBannerClickedEvent)) {
            return false;
        } else {
            HelperBannerClickedEvent other = (HelperBannerClickedEvent)that;
            if (!Intrinsics.areEqual(this.bannerData, other.bannerData)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        return this.bannerData.hashCode();
    }

    public final String toString() {
        return "OnHelperBannerClickedEvent(bannerData=" + this.bannerData + ")";
    }
}
