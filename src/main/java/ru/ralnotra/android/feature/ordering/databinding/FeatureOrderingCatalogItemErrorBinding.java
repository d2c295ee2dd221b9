/*
 * Binds the catalog error-item layout, which has a ConstraintLayout root holding an McErrorView
 * and a title TextView. inflate creates the view tree and always ends in bind. bind finds both
 * children by id and throws a NullPointerException naming the first one it cannot find, so a
 * returned instance always has both fields set.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McErrorView;
import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingCatalogItemErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final McErrorView errorView;

    @NonNull
    public final TextView tvErrorTitle;

    private FeatureOrderingCatalogItemErrorBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull McErrorView errorView,
                                                   @NonNull TextView tvErrorTitle) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.tvErrorTitle = tvErrorTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureOrderingCatalogItemErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no parent to build layout params for the root, so
        // the root's own layout attributes are not applied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureOrderingCatalogItemErrorBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // The layout is inflated unattached so that the returned view is the new layout itself and
        // not the parent; attaching is done by hand just below.
        View root = inflater.inflate(R.layout.feature_ordering_catalog_item_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureOrderingCatalogItemErrorBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // errorView is checked first. If it is missing, the block exits with id equal to
        // R.id.errorView and tvErrorTitle is never searched for.
        missingId: {
            id = R.id.errorView;
            McErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.tvErrorTitle;
            TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorTitle == null) {
                break missingId;
            }

            return new FeatureOrderingCatalogItemErrorBinding((ConstraintLayout) rootView, errorView,
                    tvErrorTitle);
        }
        // getResourceName turns the numeric id into its resource name, so the exception message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
