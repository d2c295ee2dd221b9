/*
 * Inflates one of two item layouts, chosen by kind, whose root is itself the text view, and wraps
 * that root in a holder. Kind 0 gives a LoyaltyFilterViewHolder around a MaterialTextView, and
 * every other kind gives a TextViewRootHolder around a TextView. A null inflation result is
 * reported as a missing rootView.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;

public final class ViewHolderFactory8 implements Function2 {
    public final int kind;

    public ViewHolderFactory8(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Object loyaltyFilterViewHolder = null;
        LayoutInflater layoutInflater = (LayoutInflater) o;
        ViewGroup viewGroup = (ViewGroup) o1;
        switch (this.kind) {
            case 0:
                ViewGroup viewGroup2 = viewGroup;
                View viewInflateView = ViewInflater.inflateView(layoutInflater, viewGroup,
                        com.apegroup.mcdonaldsrussia.R.layout.feature_loyalty_item_filter, viewGroup2, false);
                if (viewInflateView != null) {
                    // The root is cast directly, so a layout whose root is another view type
                    // throws ClassCastException.
                    loyaltyFilterViewHolder = new LoyaltyFilterViewHolder((MaterialTextView) viewInflateView);
                } else {
                    // Reporting does not stop the method here; if report returns, the holder is
                    // still null and null is returned.
                    NullPointerFailures.report("rootView");
                }
                return loyaltyFilterViewHolder;

            default:
                View viewInflateView2 = ViewInflater.inflateView(layoutInflater, viewGroup,
                        com.apegroup.mcdonaldsrussia.R.layout.feature_cart_item_title, viewGroup, false);
                if (viewInflateView2 != null) {
                    return new TextViewRootHolder((TextView) viewInflateView2);
                } else {
                    NullPointerFailures.report("rootView");
                }
                return null;
        }
    }
}
