package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;

import java.util.ArrayList;

public final class DispatchingFunction8 implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public DispatchingFunction8(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object o) {
        // A kind of 0 updates the map layout from an Integer; any other value writes the list
        // through the FAQ DAO adapter.
        switch (this.kind) {
            case 0:
                MapLayoutBinding binding = (MapLayoutBinding) this.extra;
                Integer num = (Integer) o;
                AvailableRestaurantsMapFragment.Factory factory = AvailableRestaurantsMapFragment.companion;
                View anchor = binding.anchorView;
                View sheet = binding.bottomSheet;
                AvailableRestaurantsMapFragment fragment = (AvailableRestaurantsMapFragment) this.owner;
                fragment.updateBottomPanel(anchor.getTop(), num);
                // Padding is recomputed only on change, e.g. sheet height 800, value 200, sheet
                // top 500, anchor top 450 gives (800−200)+50 = 650.
                if (fragment.savedOverlayId != num) {
                    fragment.savedOverlayId = num;
                    int top = sheet.getTop() - anchor.getTop();
                    fragment.setPadding((sheet.getHeight() - fragment.savedOverlayId) + top);
                }
                return UnitValue.instance;
            default:
                FaqContentDaoImpl ro = (FaqContentDaoImpl) this.owner;
                ArrayList list = (ArrayList) this.extra;
                SqlDatabase db = (SqlDatabase) o;
                db.getClass();
                return ro.updateAdapter.encodeIterable(db, list);
        }
    }
}
