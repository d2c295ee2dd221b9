/*
 * Binds the main screen layout: a toolbar with title, a receipt button, a swipe-refresh layout, a
 * recycler view and a Compose overlay under a constraint-layout root. bind looks up six children
 * by id in a fixed order and builds the binding only when all are found. The first missing view is
 * reported by its resource name.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.apegroup.mcdonaldsrussia.R;

public final class MainScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton receiptButton;
    public final RecyclerView recyclerView;
    public final ComposeView repeatOverlay;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;
    public final AppCompatTextView toolbarTitle;

    public MainScreenBinding(ConstraintLayout rootView, ImageButton receiptButton, RecyclerView recyclerView, ComposeView repeatOverlay,
                              SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, AppCompatTextView toolbarTitle) {
        this.rootView = rootView;
        this.receiptButton = receiptButton;
        this.recyclerView = recyclerView;
        this.repeatOverlay = repeatOverlay;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * The given root must be a ConstraintLayout, and each found child must be of its declared view
     * type; otherwise the casts throw ClassCastException.
     */
    public static MainScreenBinding bind(View rootView) {
        // idx always holds the id being looked up, so the failure message names the first missing
        // view. For example, if the button and recycler view exist but repeat_overlay does not,
        // idx still holds R.id.repeat_overlay and the message ends with that id's resource name.
        int idx = R.id.receipt_button;
        ImageButton receiptButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.receipt_button);
        if (receiptButton != null) {
            idx = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView != null) {
                idx = R.id.repeat_overlay;
                ComposeView repeatOverlay = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.repeat_overlay);
                if (repeatOverlay != null) {
                    idx = R.id.swipeRefreshLayout;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipeRefreshLayout);
                    if (swipeRefreshLayout != null) {
                        idx = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                        if (toolbar != null) {
                            idx = R.id.toolbar_title;
                            AppCompatTextView toolbarTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
                            // Reached only when all six lookups succeed; any null falls through to
                            // the report below.
                            if (toolbarTitle != null)
                                return new MainScreenBinding((ConstraintLayout) rootView, receiptButton, recyclerView, repeatOverlay, swipeRefreshLayout, toolbar, toolbarTitle);
                        }
                    }
                }
            }
        }

        // The resource name comes from the root's resources, so the id has to belong to this app's
        // resources; if report returns, bind yields null and callers must handle it.
        NullPointerFailures.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idx)));
        return null;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
