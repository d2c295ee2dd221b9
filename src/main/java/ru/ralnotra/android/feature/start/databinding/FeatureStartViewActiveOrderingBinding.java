/*
 * Binds the active-orders section. It is inflated into a given parent and then read back from that
 * parent: an order page indicator, an orders list and a title. inflate requires a non-null parent,
 * adds the layout's views to it and binds the parent as the root. bind looks up the three children
 * in a fixed order and throws, naming the first one that is absent.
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

import ru.ralnotra.android.feature.ordering.orders.list.OrderPageIndicator;
import ru.ralnotra.android.feature.start.R;

public final class FeatureStartViewActiveOrderingBinding implements ViewBinding {
    /**
     * Typed as plain View. It is whatever view bind received, usually the parent passed to
     * inflate.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final OrderPageIndicator pageIndicator;

    @NonNull
    public final RecyclerView recyclerViewOrdering;

    @NonNull
    public final TextView tvTitle;

    private FeatureStartViewActiveOrderingBinding(@NonNull View rootView,
            @NonNull OrderPageIndicator pageIndicator, @NonNull RecyclerView recyclerViewOrdering,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.pageIndicator = pageIndicator;
        this.recyclerViewOrdering = recyclerViewOrdering;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureStartViewActiveOrderingBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast with the message parent, because the annotation is not checked at run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a non-null parent and no attach flag adds the views directly to parent.
        // The returned view is ignored because bind searches parent.
        inflater.inflate(R.layout.feature_start_view_active_ordering, parent);
        return bind(parent);
    }

    @NonNull
    public static FeatureStartViewActiveOrderingBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.pageIndicator;
            // The result is assigned to OrderPageIndicator, so a view with this id of another
            // class throws ClassCastException here.
            OrderPageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            id = R.id.recyclerViewOrdering;
            RecyclerView recyclerViewOrdering = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewOrdering == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // No cast is applied, so any container type works as the root.
            return new FeatureStartViewActiveOrderingBinding(rootView, pageIndicator,
                    recyclerViewOrdering, tvTitle);
        }
        // The lookup order is pageIndicator, recyclerViewOrdering, tvTitle. If only tvTitle is
        // missing, the message ends in id/tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
