/*
 * Inflates the empty-restaurant offers item into the given container and checks that four child
 * views exist. It then builds a ButtonLayoutBinding from the root ConstraintLayout and the button.
 * If a child is missing, its resource name is reported and null is returned.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class EmptyRestaurantViewHolderFactory implements Function2 {

    @Override
    public final Object invoke(Object o, Object o1) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        ViewGroup container = (ViewGroup) o1;
        View view = ViewInflater.inflateView(layoutInflater, container,
                com.apegroup.mcdonaldsrussia.R.layout.feature_offers_item_empty_restaurant, container, false);
        // i always holds the ID being looked up, so the report below names the view that was
        // actually missing. For example, if btnOther and ivEmpty are found but tvEmptyDescription
        // is not, i is tvEmptyDescription.
        int i = com.apegroup.mcdonaldsrussia.R.id.btnOther;
        Button button = (Button) ViewBindings.findChildViewById(view, com.apegroup.mcdonaldsrussia.R.id.btnOther);
        if (button != null) {
            i = com.apegroup.mcdonaldsrussia.R.id.ivEmpty;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.apegroup.mcdonaldsrussia.R.id.ivEmpty);
            if (imageView != null) {
                i = com.apegroup.mcdonaldsrussia.R.id.tvEmptyDescription;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, com.apegroup.mcdonaldsrussia.R.id.tvEmptyDescription);
                if (textView != null) {
                    i = com.apegroup.mcdonaldsrussia.R.id.tvEmptyTitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, com.apegroup.mcdonaldsrussia.R.id.tvEmptyTitle);
                    // The image and both text views are only checked for presence; the binding
                    // keeps just the root and the button.
                    if (textView2 != null) {
                        return new ButtonLayoutBinding((ConstraintLayout) view, button);
                    }
                }
            }
        }
        // Reached only when a required child is missing; null follows if report returns normally.
        NullPointerFailures.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
