/*
 * Function2 whose behaviour is chosen by the discriminator set at construction: 0 inflates the
 * feedback rating layout and binds its five stars, 1 inflates an order item binding, and any other
 * value treats the first argument as an Integer and returns it plus one.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.apegroup.mcdonaldsrussia.R;

public final class ViewBindingFactory5 implements Function2 {
    public final int discriminator;

    public ViewBindingFactory5(int index) {
        this.discriminator = index;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        int viewIndex = discriminator;
        switch (viewIndex) {
            case 0:
                {
                    LayoutInflater inflater = (LayoutInflater) firstArg;
                    ViewGroup group = (ViewGroup) secondArg;
                    View view = InflateUtils.inflate(inflater, group, R.layout.feature_ordering_order_card_item_feedback_rating, group, false);
                    // i always holds the id currently being looked up, so when any lookup fails
                    // the error names exactly the view that was missing.
                    int i = R.id.star1;
                    ImageView imageView = (ImageView) ViewLookup.findChildViewById(view, R.id.star1);
                    if (imageView != null) {
                        i = R.id.star2;
                        ImageView imageView2 = (ImageView) ViewLookup.findChildViewById(view, R.id.star2);
                        if (imageView2 != null) {
                            i = R.id.star3;
                            ImageView imageView3 = (ImageView) ViewLookup.findChildViewById(view, R.id.star3);
                            if (imageView3 != null) {
                                i = R.id.star4;
                                ImageView imageView4 = (ImageView) ViewLookup.findChildViewById(view, R.id.star4);
                                if (imageView4 != null) {
                                    i = R.id.star5;
                                    ImageView imageView5 = (ImageView) ViewLookup.findChildViewById(view, R.id.star5);
                                    if (imageView5 != null) {
                                        i = R.id.starsContainer;
                                        // starsContainer is only checked for presence; it is not
                                        // passed to the binding.
                                        if (((LinearLayout) ViewLookup.findChildViewById(view, R.id.starsContainer)) != null) {
                                            return new ScoringOrderFeedbackRatingView((ConstraintLayout) view, imageView, imageView2, imageView3, imageView4, imageView5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reports the missing view by resource name; the null return is reached only
                    // if missingView returns normally.
                    NullPointerFailures.missingView("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                    return null;
                }
            case 1:
                {
                    LayoutInflater inflater = (LayoutInflater) firstArg;
                    ViewGroup group = (ViewGroup) secondArg;
                    return OrderItemBinding.inflate(inflater, group);
                }
            default:
                {
                    // Unboxing throws when the argument is null or not an Integer; 4 returns 5,
                    // and Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                    int count = (Integer) firstArg;
                    return count + 1;
                }
        }
    }
}
