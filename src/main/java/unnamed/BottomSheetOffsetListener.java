package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;

public final class BottomSheetOffsetListener implements Function1 {

    public final RestaurantsMapFragment bottomSheet;
    public final AnchorViews anchorViews;

    public BottomSheetOffsetListener(final AnchorViews anchorViews, final RestaurantsMapFragment bottomSheet) {
        this.bottomSheet = bottomSheet;
        this.anchorViews = anchorViews;
    }

    @Override
    public final Object invoke(Object value) {
        Integer offset = (Integer) value;
        RestaurantsMapFragment.RestaurantsMapFactory factory = RestaurantsMapFragment.factory;
        AnchorViews anchors = anchorViews;
        View top = anchors.top;
        View bottom = anchors.bottom;
        int topPosition = top.getTop();
        // A null offset throws NullPointerException before the camera is touched.
        offset.getClass();
        int intValue = offset;
        RestaurantsMapFragment sheet = bottomSheet;
        // The camera shift runs on every call, even when the offset has not changed.
        sheet.shiftCameraForPanel(topPosition, intValue);
        // Padding is only recalculated when the offset actually changes.
        if (sheet.panelOffset != offset.intValue()) {
            sheet.panelOffset = offset;
            int distance = bottom.getTop() - top.getTop();
            // For example, a bottom height of 200, an offset of 50, a bottom top of 900 and a top
            // top of 100 give 200 - 50 + 800 = 950.
            sheet.setPanelPadding(bottom.getHeight() - sheet.panelOffset + distance);
        }
        return UnitValue.instance;
    }
}
