/*
 * Wraps the second checkout layout and holds typed references to its root CoordinatorLayout and
 * twenty-one views below it. Both inflate overloads end in bind, which can also be called on a
 * root that was inflated elsewhere. bind checks each child in a fixed order and throws on the
 * first one that is absent, so a constructed binding never holds a null view. The root is stored
 * twice, as rootView and as nestedCoordinator.
 */
package ru.ralnotra.android.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.TermsView;
import ru.ralnotra.android.feature.subscription.R;

// Binding for feature_subscription_fragment_checkout_v2.xml. The root CoordinatorLayout is also
// exposed as nestedCoordinator.
public final class FeatureSubscriptionFragmentCheckoutV2Binding implements ViewBinding {
    /**
     * Not looked up by id: bind casts the view it was given and stores it here, and getRoot
     * returns it.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button btnProceed;

    @NonNull
    public final ConstraintLayout clContentBlock;

    @NonNull
    public final ConstraintLayout clPaymentActionBlock;

    @NonNull
    public final FrameLayout layoutEmpty;

    @NonNull
    public final LinearLayoutCompat llAutoRenew;

    @NonNull
    public final LinearLayoutCompat llEmail;

    @NonNull
    public final LinearLayoutCompat llPayment;

    /**
     * Same instance as rootView, because bind passes the cast root into both constructor slots, so
     * both fields refer to one view.
     */
    @NonNull
    public final CoordinatorLayout nestedCoordinator;

    @NonNull
    public final RecyclerView rvPaymentMethods;

    @NonNull
    public final SwitchCompat swAutoRenew;

    @NonNull
    public final TermsView termsViewEmail;

    @NonNull
    public final TermsView termsViewPublicOffer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAutoRenewDescription;

    @NonNull
    public final TextView tvAutoRenewTitle;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvEmailDescription;

    @NonNull
    public final TextView tvEmailLabel;

    @NonNull
    public final TextView tvPaymentLabel;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitlePrice;

    @NonNull
    public final TextView tvTotal;

    /**
     * Within this class only bind calls this constructor, and only after every argument has passed
     * its null check. The argument order must match the call at the end of bind. Adjacent
     * parameters share types: three LinearLayoutCompat and nine TextView among them. A swapped
     * pair would still compile but would bind the wrong views.
     */
    private FeatureSubscriptionFragmentCheckoutV2Binding(@NonNull CoordinatorLayout rootView,
                                                         @NonNull Button btnProceed,
                                                         @NonNull ConstraintLayout clContentBlock,
                                                         @NonNull ConstraintLayout clPaymentActionBlock,
                                                         @NonNull FrameLayout layoutEmpty,
                                                         @NonNull LinearLayoutCompat llAutoRenew,
                                                         @NonNull LinearLayoutCompat llEmail,
                                                         @NonNull LinearLayoutCompat llPayment,
                                                         @NonNull CoordinatorLayout nestedCoordinator,
                                                         @NonNull RecyclerView rvPaymentMethods,
                                                         @NonNull SwitchCompat swAutoRenew,
                                                         @NonNull TermsView termsViewEmail,
                                                         @NonNull TermsView termsViewPublicOffer,
                                                         @NonNull Toolbar toolbar,
                                                         @NonNull TextView tvAutoRenewDescription,
                                                         @NonNull TextView tvAutoRenewTitle,
                                                         @NonNull TextView tvEmail,
                                                         @NonNull TextView tvEmailDescription,
                                                         @NonNull TextView tvEmailLabel,
                                                         @NonNull TextView tvPaymentLabel,
                                                         @NonNull TextView tvTitle,
                                                         @NonNull TextView tvTitlePrice,
                                                         @NonNull TextView tvTotal) {
        this.rootView = rootView;
        this.btnProceed = btnProceed;
        this.clContentBlock = clContentBlock;
        this.clPaymentActionBlock = clPaymentActionBlock;
        this.layoutEmpty = layoutEmpty;
        this.llAutoRenew = llAutoRenew;
        this.llEmail = llEmail;
        this.llPayment = llPayment;
        this.nestedCoordinator = nestedCoordinator;
        this.rvPaymentMethods = rvPaymentMethods;
        this.swAutoRenew = swAutoRenew;
        this.termsViewEmail = termsViewEmail;
        this.termsViewPublicOffer = termsViewPublicOffer;
        this.toolbar = toolbar;
        this.tvAutoRenewDescription = tvAutoRenewDescription;
        this.tvAutoRenewTitle = tvAutoRenewTitle;
        this.tvEmail = tvEmail;
        this.tvEmailDescription = tvEmailDescription;
        this.tvEmailLabel = tvEmailLabel;
        this.tvPaymentLabel = tvPaymentLabel;
        this.tvTitle = tvTitle;
        this.tvTitlePrice = tvTitlePrice;
        this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureSubscriptionFragmentCheckoutV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureSubscriptionFragmentCheckoutV2Binding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent,
                                                                       boolean attachToParent) {
        // parent is passed only so the inflater can build layout params, and false stops it from
        // attaching; attaching then happens by hand. attachToParent set to true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.feature_subscription_fragment_checkout_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureSubscriptionFragmentCheckoutV2Binding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that its last value survives a break and
        // reaches the exception message.
        int id;
        // Every null check below breaks out of this block to the throw, and the constructor call
        // at its end is reached only when all lookups succeeded.
        missingId: {
            id = R.id.btnProceed;
            // findChildViewById returns a generic type. If a view with this id exists but is not a
            // Button, the assignment throws ClassCastException instead of reaching the
            // missing-view exception.
            Button btnProceed = ViewBindings.findChildViewById(rootView, id);
            if (btnProceed == null) {
                break missingId;
            }

            id = R.id.clContentBlock;
            ConstraintLayout clContentBlock = ViewBindings.findChildViewById(rootView, id);
            if (clContentBlock == null) {
                break missingId;
            }

            id = R.id.clPaymentActionBlock;
            ConstraintLayout clPaymentActionBlock = ViewBindings.findChildViewById(rootView, id);
            if (clPaymentActionBlock == null) {
                break missingId;
            }

            id = R.id.layoutEmpty;
            FrameLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = R.id.llAutoRenew;
            LinearLayoutCompat llAutoRenew = ViewBindings.findChildViewById(rootView, id);
            if (llAutoRenew == null) {
                break missingId;
            }

            id = R.id.llEmail;
            LinearLayoutCompat llEmail = ViewBindings.findChildViewById(rootView, id);
            if (llEmail == null) {
                break missingId;
            }

            id = R.id.llPayment;
            LinearLayoutCompat llPayment = ViewBindings.findChildViewById(rootView, id);
            if (llPayment == null) {
                break missingId;
            }

            // The cast sits between the llPayment and rvPaymentMethods lookups. A root that is not
            // a CoordinatorLayout is therefore detected only after the first seven lookups
            // succeed, and if one of those fails, the missing-view exception is thrown instead.
            CoordinatorLayout root = (CoordinatorLayout) rootView;

            id = R.id.rvPaymentMethods;
            RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
            if (rvPaymentMethods == null) {
                break missingId;
            }

            id = R.id.swAutoRenew;
            SwitchCompat swAutoRenew = ViewBindings.findChildViewById(rootView, id);
            if (swAutoRenew == null) {
                break missingId;
            }

            id = R.id.termsViewEmail;
            // TermsView comes from the common UI module and is matched only by id. The found view
            // must be a TermsView or a subclass for this assignment to succeed.
            TermsView termsViewEmail = ViewBindings.findChildViewById(rootView, id);
            if (termsViewEmail == null) {
                break missingId;
            }

            id = R.id.termsViewPublicOffer;
            // A separate id from termsViewEmail, so a layout that defines only one of the two
            // views fails at the other.
            TermsView termsViewPublicOffer = ViewBindings.findChildViewById(rootView, id);
            if (termsViewPublicOffer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvAutoRenewDescription;
            TextView tvAutoRenewDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoRenewDescription == null) {
                break missingId;
            }

            id = R.id.tvAutoRenewTitle;
            TextView tvAutoRenewTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoRenewTitle == null) {
                break missingId;
            }

            id = R.id.tvEmail;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tvEmailDescription;
            TextView tvEmailDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailDescription == null) {
                break missingId;
            }

            id = R.id.tvEmailLabel;
            TextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailLabel == null) {
                break missingId;
            }

            id = R.id.tvPaymentLabel;
            TextView tvPaymentLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentLabel == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitlePrice;
            TextView tvTitlePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePrice == null) {
                break missingId;
            }

            // This is the last required lookup. Passing it means all twenty-one children were
            // found.
            id = R.id.tvTotal;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            // root fills two slots, the binding's own root and nestedCoordinator, so both fields
            // refer to one view.
            return new FeatureSubscriptionFragmentCheckoutV2Binding(root, btnProceed, clContentBlock,
                    clPaymentActionBlock, layoutEmpty, llAutoRenew, llEmail, llPayment, root,
                    rvPaymentMethods, swAutoRenew, termsViewEmail, termsViewPublicOffer, toolbar,
                    tvAutoRenewDescription, tvAutoRenewTitle, tvEmail, tvEmailDescription, tvEmailLabel,
                    tvPaymentLabel, tvTitle, tvTitlePrice, tvTotal);
        }
        // Reached only by a break. getResourceName turns the numeric id into its full resource
        // name, so the message identifies the absent view rather than an integer.
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
