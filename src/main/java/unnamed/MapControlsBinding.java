/*
 * View binding for a ConstraintLayout holding three ImageView controls: bind looks up the
 * my-location, zoom-in and zoom-out children by id in that order and builds the binding only when
 * all three are found; getRoot returns the layout itself.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.apegroup.mcdonaldsrussia.R;

public final class MapControlsBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ImageView myLocationButton;
    public final ImageView zoomInButton;
    public final ImageView zoomOutButton;

    public MapControlsBinding(ConstraintLayout rootView,
                              ImageView myLocationButton,
                              ImageView zoomInButton,
                              ImageView zoomOutButton) {
        this.rootView = rootView;
        this.myLocationButton = myLocationButton;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
    }

    public static MapControlsBinding bind(View view) {
        // i always holds the id being looked up, so after a failed lookup it names the missing
        // view; if ivMyLocation is found but ivZoomIn is not, the message reports ivZoomIn's
        // resource name.
        int i = R.id.ivMyLocation;

        ImageView myLocationButton = (ImageView) ViewBindings.findChildViewById(view, i);

        if (myLocationButton != null) {
            i = R.id.ivZoomIn;

            ImageView zoomInButton = (ImageView) ViewBindings.findChildViewById(view, i);

            if (zoomInButton != null) {
                i = R.id.ivZoomOut;

                ImageView zoomOutButton = (ImageView) ViewBindings.findChildViewById(view, i);

                if (zoomOutButton != null) {
                    // The passed view itself becomes the root and must be a ConstraintLayout,
                    // otherwise the cast throws.
                    return new MapControlsBinding((ConstraintLayout) view, myLocationButton, zoomInButton, zoomOutButton);
                }
            }
        }

        String resourceName = view.getResources().getResourceName(i);
        NullPointerFailures.report("Missing required view with ID: ".concat(resourceName));
        // If report returns, bind yields null for a missing child.
        return null;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
