/*
 * Builds an OfferCodeScannedBinding from an inflated root by looking up btClose, clContent,
 * tvMessage and tvTitle in turn and casting the root to FrameLayout. A missing child stops the
 * chain and is reported.
 */
package unnamed

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.FrameLayout
import com.apegroup.mcdonaldsrussia.R

object BindingFactory : (View) -> OfferCodeScannedBinding? {
    override fun invoke(view: View): OfferCodeScannedBinding? {
        // missingId moves forward before each lookup, so when the chain falls through it names the
        // first absent view. For example, if btClose and clContent are found but tvMessage is not,
        // the error gives tvMessage's resource name.
        var missingId = R.id.btClose
        val btClose = ViewLookup.findChild(view, R.id.btClose) as Button?
        if (btClose != null) {
            missingId = R.id.clContent
            val clContent = ViewLookup.findChild(view, R.id.clContent) as ConstraintLayout?
            if (clContent != null) {
                missingId = R.id.tvMessage
                val tvMessage = ViewLookup.findChild(view, R.id.tvMessage) as TextView?
                if (tvMessage != null) {
                    missingId = R.id.tvTitle
                    val tvTitle = ViewLookup.findChild(view, R.id.tvTitle) as TextView?
                    if (tvTitle != null) {
                        return OfferCodeScannedBinding(
                            btClose,
                            view as FrameLayout,
                            clContent
                        )
                    }
                }
            }
        }

        NullPointerFailures.missingView("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null

    }
}
