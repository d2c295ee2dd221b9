/*
 * Binds the banners section, which holds a single required list. inflate needs a non-null parent,
 * adds the layout's views to it and binds the parent as the root. With only one child, bind checks
 * it directly without a labeled block and throws, naming the id, if the child is absent.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.start.R;

public final class FeatureStartViewBannersBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView recyclerViewBanners;

    private FeatureStartViewBannersBinding(@NonNull View rootView,
            @NonNull RecyclerView recyclerViewBanners) {
        this.rootView = rootView;
        this.recyclerViewBanners = recyclerViewBanners;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view given to bind, usually the parent passed to inflate.
        return rootView;
    }

    @NonNull
    public static FeatureStartViewBannersBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast with the message parent, because the annotation alone does not stop a null at
        // run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaching through the two-argument inflate means the banners list ends up under parent,
        // and bind searches parent for it.
        inflater.inflate(R.layout.feature_start_view_banners, parent);
        return bind(parent);
    }

    @NonNull
    public static FeatureStartViewBannersBinding bind(@NonNull View rootView) {
        int id = R.id.recyclerViewBanners;
        RecyclerView recyclerViewBanners = ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewBanners == null) {
            // The message ends in id/recyclerViewBanners, because this is the only id that can be
            // missing.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new FeatureStartViewBannersBinding(rootView, recyclerViewBanners);
    }
}
