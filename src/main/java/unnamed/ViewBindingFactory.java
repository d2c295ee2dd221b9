/*
 * Two-argument function chosen by kind. Kind 0 inflates the offer-card subtitle layout into a
 * parent and wraps its TextView root in a binding. Any other kind returns the value held by an
 * ObjectItem and ignores the SaverScope.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class ViewBindingFactory implements Function2 {
    public final int kind;

    public ViewBindingFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    LayoutInflater inflater = (LayoutInflater) obj;
                    ViewGroup parent = (ViewGroup) obj2;
                    View view = ViewInflater.inflateView(inflater, parent,
                            com.apegroup.mcdonaldsrussia.R.layout.feature_ordering_catalog_offer_card_item_subtitle,
                            parent, false);
                    OfferCardSubtitleBinding binding;
                    // The root itself is the TextView, so it fills both binding slots. A null view
                    // reports missingView for "rootView", and the result is null only if that call
                    // returns.
                    if (view != null) {
                        TextView textView = (TextView) view;
                        binding = new OfferCardSubtitleBinding(textView, textView);
                    } else {
                        NullPointerFailures.missingView("rootView");
                        binding = null;
                    }
                    return binding;
                }
            default:
                {
                    SaverScope context = (SaverScope) obj;
                    return ((ObjectItem) obj2).value;
                }
        }
    }
}
