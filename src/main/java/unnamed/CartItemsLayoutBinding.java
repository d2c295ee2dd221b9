/*
 * Binds an inflated layout by finding each required child view by ID under the root and keeping
 * references to three item rows and the toolbar. bind checks each expected child in a fixed order
 * and stops at the first one that is missing. It then reports that view's resource name instead of
 * building a binding. The app bar, logo, content container, scroll view, toolbar title and timings
 * text are only checked to exist and are not stored.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.apegroup.mcdonaldsrussia.R;
import com.google.android.material.appbar.AppBarLayout;

import ru.ralnotra.android.common.ui.widget.McTitlesAndDescription;

public final class CartItemsLayoutBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to CoordinatorLayout; getRoot returns it.
     */
    public final CoordinatorLayout rootView;
    public final McTitlesAndDescription callItem;
    public final McTitlesAndDescription faqItem;
    public final McTitlesAndDescription feedbackItem;
    public final Toolbar toolbar;

    public CartItemsLayoutBinding(CoordinatorLayout rootView, McTitlesAndDescription callItem,
            McTitlesAndDescription faqItem, McTitlesAndDescription feedbackItem, Toolbar toolbar) {
        this.rootView = rootView;
        this.callItem = callItem;
        this.faqItem = faqItem;
        this.feedbackItem = feedbackItem;
        this.toolbar = toolbar;
    }

    /**
     * Each step sets i to the ID it is about to check, so when a lookup returns null, i names
     * exactly that missing view. The root is cast to CoordinatorLayout only after the app bar is
     * found, so a root of another type throws ClassCastException at that point.
     */
    public static CartItemsLayoutBinding bind(View rootView2) {
        int i = R.id.appbar;
        if ((AppBarLayout) ViewBindings.findChildViewById(rootView2, R.id.appbar) != null) {
            CoordinatorLayout layout = (CoordinatorLayout) rootView2;
            i = R.id.ivHelpLogo;
            if ((ImageView) ViewBindings.findChildViewById(rootView2, R.id.ivHelpLogo) != null) {
                i = R.id.llContent;
                if ((ConstraintLayout) ViewBindings.findChildViewById(rootView2, R.id.llContent) != null) {
                    i = R.id.mcCall;
                    McTitlesAndDescription callItem = (McTitlesAndDescription) ViewBindings.findChildViewById(rootView2, R.id.mcCall);
                    if (callItem != null) {
                        i = R.id.mcFaq;
                        McTitlesAndDescription faqItem = (McTitlesAndDescription) ViewBindings.findChildViewById(rootView2, R.id.mcFaq);
                        if (faqItem != null) {
                            i = R.id.mcFeedback;
                            McTitlesAndDescription feedbackItem = (McTitlesAndDescription) ViewBindings.findChildViewById(rootView2,
                                    R.id.mcFeedback);
                            if (feedbackItem != null) {
                                i = R.id.nsScroll;
                                if ((NestedScrollView) ViewBindings.findChildViewById(rootView2, R.id.nsScroll) != null) {
                                    i = R.id.toolbar;
                                    Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(rootView2, R.id.toolbar);
                                    if (toolbar2 != null) {
                                        i = R.id.toolbar_title;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.toolbar_title) != null) {
                                            i = R.id.tvHelpCallAvailTimings;
                                            if ((TextView) ViewBindings.findChildViewById(rootView2, R.id.tvHelpCallAvailTimings) != null) {
                                                // All ten lookups succeeded; only the root and the
                                                // four stored views go into the binding.
                                                return new CartItemsLayoutBinding(layout, callItem, faqItem, feedbackItem, toolbar2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing, with i holding the ID of the first lookup
        // that failed. If report returns, bind returns null, so callers have to handle a null
        // binding.
        NullPointerFailures.report("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
