/*
 * Binds the awards section: an awards list plus a title text and a "more" text. inflate needs a
 * non-null parent, adds the layout's views straight into it and then binds that parent as the
 * root. bind finds the three children in a fixed order and throws on the first missing one, naming
 * it by resource name.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.start.R;

public final class FeatureStartViewAwardsBinding implements ViewBinding {
    /**
     * Held as plain View and returned by getRoot. No cast is applied, so any container passed to
     * bind is accepted.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView recyclerViewAwards;

    @NonNull
    public final TextView tvMoreAwards;

    @NonNull
    public final TextView tvTitleAwards;

    private FeatureStartViewAwardsBinding(@NonNull View rootView,
            @NonNull RecyclerView recyclerViewAwards, @NonNull TextView tvMoreAwards,
            @NonNull TextView tvTitleAwards) {
        this.rootView = rootView;
        this.recyclerViewAwards = recyclerViewAwards;
        this.tvMoreAwards = tvMoreAwards;
        this.tvTitleAwards = tvTitleAwards;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureStartViewAwardsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent with the message parent before any inflation takes place.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the views to parent, so the value it returns is not
        // used. bind looks under parent instead.
        inflater.inflate(R.layout.feature_start_view_awards, parent);
        return bind(parent);
    }

    @NonNull
    public static FeatureStartViewAwardsBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.recyclerViewAwards;
            RecyclerView recyclerViewAwards = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAwards == null) {
                break missingId;
            }

            id = R.id.tvMoreAwards;
            TextView tvMoreAwards = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreAwards == null) {
                break missingId;
            }

            id = R.id.tvTitleAwards;
            TextView tvTitleAwards = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleAwards == null) {
                break missingId;
            }

            // All three children are non-null here, and the root is passed through exactly as
            // given.
            return new FeatureStartViewAwardsBinding(rootView, recyclerViewAwards, tvMoreAwards,
                    tvTitleAwards);
        }
        // Only the first absent id is reported. If recyclerViewAwards and tvMoreAwards are both
        // missing, the message ends in id/recyclerViewAwards, because checking stops there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
