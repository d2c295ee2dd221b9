/*
 * Holds typed references to the views of a short profile layout: the root CoordinatorLayout, a
 * toolbar, the toolbar's title and one message text. inflate builds the layout and hands its root
 * to bind. bind looks up the three children in order, throws naming the first id it can't find,
 * and stores the root as both rootView and coordinatorProfile.
 */
package ru.ralnotra.android.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.profile.R;

public final class FragmentProfileSucessDeletedBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CoordinatorLayout coordinatorProfile;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView toolbarTitle;

    @NonNull
    public final TextView tvRulesMessage;

    /**
     * Private, so instances come only from bind, after all three lookups have returned non-null.
     */
    private FragmentProfileSucessDeletedBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout coordinatorProfile, @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView toolbarTitle, @NonNull TextView tvRulesMessage) {
        this.rootView = rootView;
        this.coordinatorProfile = coordinatorProfile;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvRulesMessage = tvRulesMessage;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileSucessDeletedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileSucessDeletedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false; the root is added to the parent by hand only when requested.
        View root = inflater.inflate(R.layout.fragment_profile_sucess_deleted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileSucessDeletedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast, not searched for, so a root that isn't a CoordinatorLayout throws
            // ClassCastException before any child lookup.
            CoordinatorLayout coordinatorProfile = (CoordinatorLayout) rootView;

            // id is assigned before each search, so after a break it identifies the view that was
            // missing.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.tvRulesMessage;
            TextView tvRulesMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvRulesMessage == null) {
                break missingId;
            }

            return new FragmentProfileSucessDeletedBinding((CoordinatorLayout) rootView,
                    coordinatorProfile, toolbar, toolbarTitle, tvRulesMessage);
        }
        // Builds a message such as "Missing required view with ID: …:id/tvRulesMessage" from the
        // failed id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
