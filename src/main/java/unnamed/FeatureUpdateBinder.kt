/*
 * Builds the binding for the update-screen layout by checking that four child views exist. If any
 * is absent it throws, naming the first missing view.
 */
package unnamed
import androidx.viewbinding.ViewBindings

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.apegroup.mcdonaldsrussia.R

public object FeatureUpdateBinder : (View) -> FeatureUpdateFragmentBinding {
    public override fun invoke(view: View): FeatureUpdateFragmentBinding {
        // missingId is moved forward before each lookup, so it always names the view whose lookup
        // failed. For example, if the button and picture are found but tvText is not, the message
        // names tvText.
        var missingId: Int = R.id.btnAction
        val button = ViewBindings.findChildViewById<View>(view, R.id.btnAction) as Button?
        if (button != null) {
            missingId = R.id.ivPicture
            if ((ViewBindings.findChildViewById<View>(view, R.id.ivPicture) as ImageView?) != null) {
                missingId = R.id.tvText
                if ((ViewBindings.findChildViewById<View>(view, R.id.tvText) as TextView?) != null) {
                    missingId = R.id.tvTitle
                    if ((ViewBindings.findChildViewById<View>(view, R.id.tvTitle) as TextView?) != null) {
                        // Only the root and the button are kept in the binding, since the other
                        // three views are checked for presence only. The root must be a
                        // ConstraintLayout, or the cast throws.
                        return FeatureUpdateFragmentBinding(view as ConstraintLayout, button)
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )
    }
}
