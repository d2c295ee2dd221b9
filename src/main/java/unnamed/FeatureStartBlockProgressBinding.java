/*
 * View binding for the feature_start_block_progress layout: inflate builds the view tree, looks up
 * the two required children and wraps them together with the root. The root ConstraintLayout is
 * stored twice, as rootView and as containerLayout. When a child is missing, the resource name of
 * that id is reported through RequiredViewErrors and null is returned.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.apegroup.mcdonaldsrussia.R;

import ru.ralnotra.android.common.ui.ShimmerFrameLayout;

public final class FeatureStartBlockProgressBinding implements ViewBinding {

    public final ConstraintLayout containerLayout;
    public final View progressTop;
    public final ShimmerFrameLayout shimmerFrameLayout;

    public final ConstraintLayout rootView;

    public FeatureStartBlockProgressBinding(ConstraintLayout rootView, ConstraintLayout containerLayout, View progressTop, ShimmerFrameLayout shimmerFrameLayout) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.progressTop = progressTop;
        this.shimmerFrameLayout = shimmerFrameLayout;
    }

    public static FeatureStartBlockProgressBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false, so the caller must add the returned root to a container itself.
        View rootView = inflater.inflate(R.layout.feature_start_block_progress, parent, false);
        ConstraintLayout constraintLayoutLoader = (ConstraintLayout) rootView;

        // id tracks the view that was looked up last, for the error message
        int id = R.id.progressTop;
        View progressTop = ViewBindings.findChildViewById(rootView, R.id.progressTop);
        // Lookups stop at the first missing view. Example: if progressTop is found but
        // shimmerFrameLayout is not, the message names shimmerFrameLayout.
        if (progressTop != null) {
            id = R.id.shimmerFrameLayout;
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.shimmerFrameLayout);
            if (shimmerFrameLayout != null) {
                return new FeatureStartBlockProgressBinding((ConstraintLayout) rootView, constraintLayoutLoader, progressTop, shimmerFrameLayout);
            }
        }

        String missingId = rootView.getResources()
                .getResourceName(id);
        RequiredViewErrors.report("Missing required view with ID: "
                .concat(missingId));

        return null;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
