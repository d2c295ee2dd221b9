/*
 * Binds a layout whose views are inflated straight into a parent supplied by the caller, and that
 * parent then serves as the root. After inflating, bind finds the image card, the image, the about
 * text and the title under that parent in a fixed order, and stops at the first one that is
 * missing. There is no inflate overload without a parent, and a null parent is rejected.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.feature.start.R;

public final class FeatureStartReferralViewBinding implements ViewBinding {
    /**
     * Typed as plain View. bind accepts any container and never casts it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final McCardView cardImage;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatTextView tvAbout;

    @NonNull
    public final AppCompatTextView tvTitle;

    private FeatureStartReferralViewBinding(@NonNull View rootView, @NonNull McCardView cardImage,
            @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvAbout,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.cardImage = cardImage;
        this.ivImage = ivImage;
        this.tvAbout = tvAbout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureStartReferralViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent before inflation with the message parent, because the annotation
        // alone is not enforced at run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout to parent, so its views join parent's
        // children and the returned view is not needed. bind then searches parent.
        inflater.inflate(R.layout.feature_start_referral_view, parent);
        return bind(parent);
    }

    @NonNull
    public static FeatureStartReferralViewBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.card_image;
            McCardView cardImage = ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }

            id = R.id.iv_image;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_about;
            AppCompatTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
            if (tvAbout == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is passed on unchanged and uncast, so getRoot returns the exact view given
            // to bind.
            return new FeatureStartReferralViewBinding(rootView, cardImage, ivImage, tvAbout,
                    tvTitle);
        }
        // The lookups use the R ids card_image, iv_image, tv_about and tv_title. A missing
        // iv_image, for example, produces a message ending in id/iv_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
