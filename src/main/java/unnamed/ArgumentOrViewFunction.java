/*
 * Function2 whose behaviour is chosen by variant. Variant 0 reads a Serializable from a Bundle
 * under a String key. Every other variant inflates the active-subscription offers item layout into
 * the given parent without attaching it, then binds its views. The binding is built only when the
 * RecyclerView and both TextViews are all found; otherwise the missing ID is logged and null is
 * returned.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.apegroup.mcdonaldsrussia.R;

public final class ArgumentOrViewFunction implements Function2 {
    /**
     * 0 picks the Bundle lookup; any other value picks the layout binding.
     */
    public final int variant;

    public ArgumentOrViewFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Bundle bundle = (Bundle) obj;
                String key = (String) obj2;
                return bundle.getSerializable(key);
            default:
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                View inflate = ViewInflater.inflateView(layoutInflater, viewGroup, R.layout.feature_subscription_active_item_offers, viewGroup, false);
                // missingId is set just before each lookup, so when a view is absent it holds that
                // view's ID and the log names the first missing one; e.g. a layout lacking
                // tvActionOffers reports that name even if tvSubtitleOffers is also absent.
                int missingId = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(inflate, R.id.recyclerView);
                if (recyclerView != null) {
                    missingId = R.id.tvActionOffers;
                    TextView textView = (TextView) ViewLookup.findChildViewById(inflate, R.id.tvActionOffers);
                    if (textView != null) {
                        missingId = R.id.tvSubtitleOffers;
                        TextView textView2 = (TextView) ViewLookup.findChildViewById(inflate, R.id.tvSubtitleOffers);
                        if (textView2 != null) {
                            return new SubscriptionActiveItemOffersBinding((ConstraintLayout) inflate, recyclerView, textView, textView2);
                        }
                    }
                }
                CoroutineErrors.logError("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                return null;
        }
    }
}
