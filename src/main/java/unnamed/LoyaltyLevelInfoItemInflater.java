/*
 * Inflates the loyalty level info item layout for the given parent, then looks up three required
 * LoyaltyPartInfo children by id. It wraps the root and those three views in a
 * LoyaltyLevelInfoItemBinding. The lookups are nested, so the first missing view ends the search
 * and only its id appears in the failure report.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.apegroup.mcdonaldsrussia.R;

import ru.ralnotra.android.feature.loyalty.LoyaltyPartInfo;

public final class LoyaltyLevelInfoItemInflater implements Function2 {
    @Override
    public final Object invoke(Object layoutInflaterObj, Object viewGroupObj) {
        LayoutInflater layoutInflater = (LayoutInflater) layoutInflaterObj;
        ViewGroup viewGroup = (ViewGroup) viewGroupObj;
        View inflateView = VibratorWrapper.inflateView(layoutInflater, viewGroup, R.layout.feature_loyalty_level_info_item, viewGroup, false);
        // id always holds the view currently being looked up. If viewDiscount is missing, for
        // example, id is viewDiscount when the report is built.
        int id = R.id.viewCashback;
        LoyaltyPartInfo loyaltyPartInfo = (LoyaltyPartInfo) ViewBindings.findChildViewById(inflateView, R.id.viewCashback);
        if (loyaltyPartInfo != null) {
            id = R.id.viewDiscount;
            LoyaltyPartInfo loyaltyPartInfo2 = (LoyaltyPartInfo) ViewBindings.findChildViewById(inflateView, R.id.viewDiscount);
            if (loyaltyPartInfo2 != null) {
                id = R.id.viewFavourite;
                LoyaltyPartInfo loyaltyPartInfo3 = (LoyaltyPartInfo) ViewBindings.findChildViewById(inflateView, R.id.viewFavourite);
                if (loyaltyPartInfo3 != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new LoyaltyLevelInfoItemBinding((ConstraintLayout) inflateView, loyaltyPartInfo, loyaltyPartInfo2, loyaltyPartInfo3);
                }
            }
        }
        NullPointerFailures.report("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(id)));
        // null is returned only if NullPointerFailures.report returns rather than throwing.
        return null;
    }
}
