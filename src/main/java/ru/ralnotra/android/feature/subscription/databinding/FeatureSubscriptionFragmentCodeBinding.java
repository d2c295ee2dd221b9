/*
 * Wraps the code-screen layout and holds typed references to its ConstraintLayout root and the
 * views below it, including a nested binding for an included success panel. Both inflate overloads
 * end in bind, which can also be used on a root that was inflated elsewhere. bind looks up
 * nineteen children by id in field order and throws on the first absent one. It checks the root's
 * type only when it constructs the binding.
 */
package ru.ralnotra.android.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.TermsView;
import ru.ralnotra.android.feature.subscription.R;

// Binding for feature_subscription_fragment_code.xml. The included success panel is exposed
// through its own FeatureSubscriptionFragmentCodeIncludeSuccessBinding.
public final class FeatureSubscriptionFragmentCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so bind accepts a view of any class under this id.
     */
    @NonNull
    public final View guidePackTop;

    @NonNull
    public final ImageView ivCode;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final LinearLayout layoutOffers;

    @NonNull
    public final LinearLayout llCode;

    @NonNull
    public final RecyclerView recyclerViewOffers;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout scrollViewContents;

    /**
     * Holds a binding object rather than a view. It is built from the view found under
     * R.id.successInclude, and the included panel's own children are reached through it.
     */
    @NonNull
    public final FeatureSubscriptionFragmentCodeIncludeSuccessBinding successInclude;

    @NonNull
    public final TermsView termsView;

    @NonNull
    public final TermsView termsViewMonopoly;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvDescriptionMonopoly;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvLoading;

    @NonNull
    public final TextView tvOffersHeader;

    @NonNull
    public final TextView tvSubtitleOffers;

    @NonNull
    public final TextView tvTitle;

    /**
     * Within this class only bind calls this constructor, once every lookup has succeeded. The
     * argument order must match that call, because eight consecutive TextView parameters and two
     * TermsView parameters could be swapped without a compile error.
     */
    private FeatureSubscriptionFragmentCodeBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull View guidePackTop,
                                                   @NonNull ImageView ivCode,
                                                   @NonNull ImageView ivLoading,
                                                   @NonNull LinearLayout layoutOffers,
                                                   @NonNull LinearLayout llCode,
                                                   @NonNull RecyclerView recyclerViewOffers,
                                                   @NonNull NestedScrollView scrollView,
                                                   @NonNull ConstraintLayout scrollViewContents,
                                                   @NonNull FeatureSubscriptionFragmentCodeIncludeSuccessBinding successInclude,
                                                   @NonNull TermsView termsView,
                                                   @NonNull TermsView termsViewMonopoly,
                                                   @NonNull TextView tvCode,
                                                   @NonNull TextView tvDescription,
                                                   @NonNull TextView tvDescriptionMonopoly,
                                                   @NonNull TextView tvHint,
                                                   @NonNull TextView tvLoading,
                                                   @NonNull TextView tvOffersHeader,
                                                   @NonNull TextView tvSubtitleOffers,
                                                   @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.guidePackTop = guidePackTop;
        this.ivCode = ivCode;
        this.ivLoading = ivLoading;
        this.layoutOffers = layoutOffers;
        this.llCode = llCode;
        this.recyclerViewOffers = recyclerViewOffers;
        this.scrollView = scrollView;
        this.scrollViewContents = scrollViewContents;
        this.successInclude = successInclude;
        this.termsView = termsView;
        this.termsViewMonopoly = termsViewMonopoly;
        this.tvCode = tvCode;
        this.tvDescription = tvDescription;
        this.tvDescriptionMonopoly = tvDescriptionMonopoly;
        this.tvHint = tvHint;
        this.tvLoading = tvLoading;
        this.tvOffersHeader = tvOffersHeader;
        this.tvSubtitleOffers = tvSubtitleOffers;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureSubscriptionFragmentCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureSubscriptionFragmentCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // parent supplies layout params only, because false prevents attaching, and addView below
        // attaches by hand. attachToParent set to true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.feature_subscription_fragment_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureSubscriptionFragmentCodeBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that the id tried last is still available to the
        // exception message after a break.
        int id;
        // Any null lookup below breaks out of this block to the throw, skipping the constructor
        // call at its end.
        missingId: {
            id = R.id.guidePackTop;
            View guidePackTop = ViewBindings.findChildViewById(rootView, id);
            if (guidePackTop == null) {
                break missingId;
            }

            id = R.id.ivCode;
            ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
            if (ivCode == null) {
                break missingId;
            }

            id = R.id.ivLoading;
            ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.layoutOffers;
            LinearLayout layoutOffers = ViewBindings.findChildViewById(rootView, id);
            if (layoutOffers == null) {
                break missingId;
            }

            id = R.id.llCode;
            LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
            if (llCode == null) {
                break missingId;
            }

            id = R.id.recyclerViewOffers;
            RecyclerView recyclerViewOffers = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewOffers == null) {
                break missingId;
            }

            id = R.id.scrollView;
            // Generic lookup: a view under this id that is not a NestedScrollView throws
            // ClassCastException here, not the missing-view exception.
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.scrollViewContents;
            ConstraintLayout scrollViewContents = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewContents == null) {
                break missingId;
            }

            id = R.id.successInclude;
            // Looked up as a plain View, because only its presence is checked here. Typed access
            // comes from the include binding built next.
            View included = ViewBindings.findChildViewById(rootView, id);
            if (included == null) {
                break missingId;
            }

            // Binding of the included panel runs here, in the middle of the lookups. Anything its
            // bind throws surfaces before termsView and the later views are checked.
            FeatureSubscriptionFragmentCodeIncludeSuccessBinding successInclude = FeatureSubscriptionFragmentCodeIncludeSuccessBinding.bind(included);

            id = R.id.termsView;
            // TermsView comes from the common UI module and is matched only by id. The view found
            // must be a TermsView or a subclass.
            TermsView termsView = ViewBindings.findChildViewById(rootView, id);
            if (termsView == null) {
                break missingId;
            }

            id = R.id.termsViewMonopoly;
            // A separate id from termsView, so a layout that defines only one of the two views
            // fails at the other.
            TermsView termsViewMonopoly = ViewBindings.findChildViewById(rootView, id);
            if (termsViewMonopoly == null) {
                break missingId;
            }

            id = R.id.tvCode;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvDescriptionMonopoly;
            TextView tvDescriptionMonopoly = ViewBindings.findChildViewById(rootView, id);
            if (tvDescriptionMonopoly == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvLoading;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            id = R.id.tvOffersHeader;
            TextView tvOffersHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvOffersHeader == null) {
                break missingId;
            }

            id = R.id.tvSubtitleOffers;
            TextView tvSubtitleOffers = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitleOffers == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            // This is the last required lookup. Passing it means all nineteen children were found.
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup. A layout that lacks one of the
            // required child views reports that first, and a root of the wrong type then fails
            // with ClassCastException. findChildViewById searches only children, which is why the
            // root is cast rather than looked up.
            return new FeatureSubscriptionFragmentCodeBinding((ConstraintLayout) rootView, guidePackTop,
                    ivCode, ivLoading, layoutOffers, llCode, recyclerViewOffers, scrollView,
                    scrollViewContents, successInclude, termsView, termsViewMonopoly, tvCode, tvDescription,
                    tvDescriptionMonopoly, tvHint, tvLoading, tvOffersHeader, tvSubtitleOffers, tvTitle);
        }
        // Reached only by a break. getResourceName converts the numeric id into its full resource
        // name, so the message names the absent view.
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
