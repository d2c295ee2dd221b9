package unnamed;

import kotlin.jvm.functions.Function1;
import android.widget.TextView;

import java.util.List;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.offers.OffersSection;

/**
 * The type of target depends on kind. Kind 0 expects a fragment and navigates to an offer section,
 * and any other kind expects a product footer holder.
 */
public final class OffersSectionBinder implements Function1 {
    public final int kind;
    public final Object target;

    public OffersSectionBinder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return invoke0(obj);
            default:
                return invoke1(obj);
        }
    }

    private UnitValue invoke0(Object obj) {
        OffersSectionsFragment fragment = (OffersSectionsFragment) target;
        BoundData data = (BoundData) obj;
        OffersSectionsFragment.Companion companion = OffersSectionsFragment.Companion;
        // getClass only null-checks the data, so null throws here.
        data.getClass();
        OffersNavigator offersNavigator = fragment.getNavigator();
        BoundData.BindType type = data.getBindType();
        String s = data.getTitle();
        // The payload must be an OffersSection; its section id replaces the payload in the new
        // BoundData.
        String s1 = ((OffersSection) data.getData()).getSectionId();
        boolean z = data.isChecked();
        // Bind type, title and checked flag are copied unchanged into the navigation argument.
        offersNavigator.navigateTo(new BoundData<>(type, s, s1, z));
        return UnitValue.instance;
    }

    private Object invoke1(Object obj) {
        // target must be a ViewHolder whose binding is a ProductFooterBinding.
        ViewHolder holder = (ViewHolder) target;
        ((List) obj).getClass();
        ((ProductFooterBinding) holder.binding).tvLocation.setText(com.apegroup.mcdonaldsrussia.R.string.feature_catalog_price_restaurant);
        TextView textView = ((ProductFooterBinding) holder.binding).tvDistance;
        ((ProductItem) holder.getItem()).getClass();
        throw null;
    }
}
