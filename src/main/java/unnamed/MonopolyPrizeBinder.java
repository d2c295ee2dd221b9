/*
 * Two-argument inflater function whose layout depends on variant. Variant 0 inflates the prize
 * item binding. Any other value inflates the street code title item, whose root TextView is both
 * its root and its only bound view.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.apegroup.mcdonaldsrussia.R;

public final class MonopolyPrizeBinder implements Function2 {
    public final int variant;

    public MonopolyPrizeBinder(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Object binding = null;
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        switch (i) {
            case 0:
                // Null-checks the inflater and the parent before inflating.
                inflater.getClass();
                viewGroup.getClass();
                return PrizeItemBinding.inflate(inflater, viewGroup);
            default:
                View view = ViewInflater.inflateView(inflater, viewGroup, R.layout.feature_monopoly_my_prizes_street_code_title_item, viewGroup, false);
                // A null root view is reported as a missing rootView.
                if (view != null) {
                    TextView textView = (TextView) view;
                    binding = new StreetCodeTitleBinding(textView, textView);
                } else {
                    NullPointerFailures.raise("rootView");
                }
                return binding;
        }
    }
}
