/*
 * View binding for a block layout under a ConstraintLayout root, holding a login button, two offer
 * containers and an unauthenticated action text. bind looks up each child by id in a fixed order
 * and stops at the first one missing, reporting its resource name. On success, every field refers
 * to a view found in the given tree.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.apegroup.mcdonaldsrussia.R;

public final class BlockBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button loginButton;
    public final FrameLayout simpleOfferContainer;
    public final FrameLayout surpriseOfferContainer;
    public final TextView unauthActionText;

    public BlockBinding(ConstraintLayout root, Button loginButton, FrameLayout simpleOfferContainer, FrameLayout surpriseOfferContainer, TextView unauthActionText) {
        this.root = root;
        this.loginButton = loginButton;
        this.simpleOfferContainer = simpleOfferContainer;
        this.surpriseOfferContainer = surpriseOfferContainer;
        this.unauthActionText = unauthActionText;
    }

    /**
     * view must be the ConstraintLayout root of the layout, since it is cast when the binding is
     * built.
     */
    public static BlockBinding bind(View view) {
        // Holds the id of the first child not found. id is updated before each lookup, so it
        // always names the view being searched.
        int failedId;
        int id = R.id.btnLogin;
        Button loginButton = (Button) ViewBindings.findChildViewById(view, R.id.btnLogin);
        if (loginButton == null) {
            failedId = id;
        } else {
            id = R.id.flContentBlockSimpleOffer;
            FrameLayout simpleOfferContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flContentBlockSimpleOffer);
            if (simpleOfferContainer == null) {
                failedId = id;
            } else {
                id = R.id.flContentBlockSurpriseOffer;
                FrameLayout surpriseOfferContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flContentBlockSurpriseOffer);
                if (surpriseOfferContainer == null) {
                    failedId = id;
                } else {
                    id = R.id.tvActionUnauth;
                    TextView unauthText = (TextView) ViewBindings.findChildViewById(view, R.id.tvActionUnauth);
                    if (unauthText != null) {
                        return new BlockBinding((ConstraintLayout) view, loginButton, simpleOfferContainer, surpriseOfferContainer, unauthText);
                    }
                    failedId = id;
                }
            }
        }
        // Example: if btnLogin is found but flContentBlockSimpleOffer is not, failedId is that
        // container's id and the report carries its full resource name.
        String missingId = view.getResources().getResourceName(failedId);
        NullPointerFailures.report("Missing required view with ID: ".concat(missingId));
        // Reached only after a missing child, and only if report returns; callers then receive
        // null.
        return null;
    }

    @Override // unnamed.ViewBinding
    public final View getRoot() {
        return root;
    }
}
