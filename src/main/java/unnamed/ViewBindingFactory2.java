/*
 * Inflates one of two layouts into the given parent and wraps the result in a view binding, chosen
 * by kind. Kind 0 gives the ordering search footer, and any other kind gives the replaced cart
 * item row. Each case looks up its required child views in order and reports the first one
 * missing.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.apegroup.mcdonaldsrussia.R;

public final class ViewBindingFactory2 implements Function2 {
    public final int kind;

    public ViewBindingFactory2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object result = null;
        // i2 starts as the tvText ID and is overwritten only when the first lookup fails, so the
        // failure message names whichever required view was missing first.
        int i2 = R.id.tvText;
        LayoutInflater layoutInflate = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        switch (i) {
            case 0: {
                View viewInflateView = ViewInflater.inflateView(layoutInflate, parent, R.layout.feature_ordering_search_item_footer, parent, false);
                int i3 = R.id.tvAction;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflateView, i3);
                if (textView != null) {
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflateView, R.id.tvText);
                    if (textView2 != null) {
                        return new OrderingSearchFooterBinding((LinearLayoutCompat) viewInflateView, textView, textView2);
                    }
                } else {
                    i2 = i3;
                }
                // For example, if tvAction is found but tvText is not, i2 still holds tvText and
                // the message names it.
                CoroutineErrors.fail("Missing required view with ID: ".concat(viewInflateView.getResources().getResourceName(i2)));
                // null is returned only if CoroutineErrors.fail returns instead of throwing.
                return result;
            }
            default: {
                View viewInflateView2 = ViewInflater.inflateView(layoutInflate, parent, R.layout.feature_cart_item_replaced, parent, false);
                int i4 = R.id.ivIcon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflateView2, i4);
                if (imageView != null) {
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflateView2, R.id.tvText);
                    if (textView3 != null) {
                        return new CartItemReplacedBinding((FrameLayout) viewInflateView2, textView3);
                    }
                } else {
                    // If ivIcon is missing, its ID replaces tvText so the message names the icon.
                    i2 = i4;
                }
                CoroutineErrors.fail("Missing required view with ID: ".concat(viewInflateView2.getResources().getResourceName(i2)));
                return result;
            }
        }
    }
}
