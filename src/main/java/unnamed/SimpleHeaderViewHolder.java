/*
 * View binding for the threshold simple-header layout. The root is itself the title TextView, so
 * both fields hold the same view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.apegroup.mcdonaldsrussia.R;

public final class SimpleHeaderViewHolder implements ViewBinding {
    public final TextView rootView;
    public final TextView titleView;

    public SimpleHeaderViewHolder(TextView rootView, TextView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static SimpleHeaderViewHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching, leaving the caller to add it to the parent.
        View view = inflater.inflate(R.layout.feature_offers_item_threshold_simple_header, parent, false);

        if (view != null) {
            // A root that is not a TextView throws ClassCastException. A null root is instead
            // reported below before null is returned.
            TextView textView = (TextView) view;
            return new SimpleHeaderViewHolder(textView, textView);
        }

        NullPointerFailures.report("rootView");
        return null;
    }
}
