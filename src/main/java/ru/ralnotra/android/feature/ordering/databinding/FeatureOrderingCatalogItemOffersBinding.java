/*
 * Binds the catalog offers-item layout: a ConstraintLayout root holding a RecyclerView and two
 * TextViews, a title and a subtitle. inflate builds the tree and delegates to bind. bind checks
 * the three children in a fixed order and either returns a binding with all of them or throws,
 * naming the first id it could not find.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingCatalogItemOffersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only the RecyclerView widget is referenced; its adapter and layout manager are not set up
     * here.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvOffersSubtitle;

    @NonNull
    public final TextView tvTitle;

    private FeatureOrderingCatalogItemOffersBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull RecyclerView recyclerView,
                                                    @NonNull TextView tvOffersSubtitle,
                                                    @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvOffersSubtitle = tvOffersSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureOrderingCatalogItemOffersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout attributes are not turned into layout
        // params at this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureOrderingCatalogItemOffersBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent,
                                                                  boolean attachToParent) {
        // Attach is false so the inflater returns the new layout rather than the parent; the
        // manual addView below attaches it when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.feature_ordering_catalog_item_offers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureOrderingCatalogItemOffersBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // The labeled block gives every failed lookup a single exit. For example, if tvTitle is
        // missing, recyclerView and tvOffersSubtitle were found, and id is left at R.id.tvTitle
        // for the message.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvOffersSubtitle;
            TextView tvOffersSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOffersSubtitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Built only when all three views are non-null. A root that is not a ConstraintLayout
            // fails here with ClassCastException.
            return new FeatureOrderingCatalogItemOffersBinding((ConstraintLayout) rootView,
                    recyclerView, tvOffersSubtitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
