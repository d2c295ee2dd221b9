/*
 * Function2 whose behaviour is chosen by kind. Kind 0 inflates the product composition item layout
 * and binds its checkbox, block, image and title into a ProductItemViewHolder. Any other kind
 * takes a k89 descriptor and a list, derives an ArrayList with pwf.d, builds a state with pwf.a
 * and wraps it with j12.b. Each path yields null when its lookup fails.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.apegroup.mcdonaldsrussia.R;

import java.util.ArrayList;
import java.util.List;

import ru.ralnotra.android.common.ui.widget.McCardView;

public final class ProductItemBinder3 implements Function2 {
    public final int kind;

    public ProductItemBinder3(int kind) {
        this.kind = kind;
    }

    @Override public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Object result = null;
        switch (kind) {
            case 0:
                LayoutInflater inflater = (LayoutInflater) first;
                ViewGroup group = (ViewGroup) second;
                View view = ViewInflater.inflateView(inflater, group, R.layout.feature_ordering_product_item_composition, group, false);
                // missingId always holds the id being looked up, so the failure message names the
                // first absent view. Example: checkbox and block found but ivProduct absent leaves
                // missingId at ivProduct.
                int missingId = R.id.cbComposition;
                CheckBox compositionCheckBox = (CheckBox) bli.a(view, R.id.cbComposition);
                if (compositionCheckBox != null) {
                    missingId = R.id.compositionBlock;
                    LinearLayout compositionBlock = (LinearLayout) bli.a(view, R.id.compositionBlock);
                    if (compositionBlock != null) {
                        missingId = R.id.ivProduct;
                        ImageView imageView = (ImageView) bli.a(view, R.id.ivProduct);
                        if (imageView != null) {
                            // The inflated root itself is the McCardView.
                            McCardView cardView = (McCardView) view;
                            TextView titleView = (TextView) bli.a(view, R.id.tvTitle);
                            if (titleView != null) {
                                return new ProductItemViewHolder(cardView, compositionCheckBox, imageView, titleView);
                            }
                            // Only reached when tvTitle is absent, since every other found view
                            // leads to the return above.
                            missingId = R.id.tvTitle;
                        }
                    }
                }
                // If report returns, the method returns null.
                NullPointerFailures.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return result;
            default:
                k89 descriptor = (k89) first;
                List list = (List) second;
                // getClass() only forces a NullPointerException on null arguments.
                descriptor.getClass();
                list.getClass();
                ArrayList sortedList = pwf.d(twf.a, list, true);
                sortedList.getClass();
                ib9 state = pwf.a(descriptor, sortedList, new nwf(list));
                // A null state from pwf.a gives null.
                return state != null ? j12.b(state) : result;
        }
    }
}
