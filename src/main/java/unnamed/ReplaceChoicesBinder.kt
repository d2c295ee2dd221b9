/*
 * Turns the inflated replace-choices layout into a ReplaceChoicesBinding. It looks up each
 * required child with findChild in a fixed order and stops at the first one that comes back null.
 */
package unnamed

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.ui.widget.ProgressButton

object ReplaceChoicesBinder : (View) -> ReplaceChoicesBinding {

    override fun invoke(view: View): ReplaceChoicesBinding {
        // missingId moves ahead before each lookup, so the error names the first view not found.
        // For example, if btnSelect is found but llPinned is not, the message shows the resource
        // name of R.id.llPinned.
        var missingId = R.id.btnSelect
        val btnSelect = view.findChild<ProgressButton>(R.id.btnSelect)
        if (btnSelect != null) {
            // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here
            // with ClassCastException rather than the exception below.
            val root = view as ConstraintLayout
            missingId = R.id.llPinned
            val llPinned = view.findChild<LinearLayoutCompat>(R.id.llPinned)
            if (llPinned != null) {
                missingId = R.id.progressBar
                val progressBar = view.findChild<ProgressBar>(R.id.progressBar)
                if (progressBar != null) {
                    missingId = R.id.recyclerView
                    val recyclerView = view.findChild<RecyclerView>(R.id.recyclerView)
                    if (recyclerView != null) {
                        missingId = R.id.tvTitle
                        // tvTitle only has to exist; it is not passed into the binding.
                        if (view.findChild<TextView>(R.id.tvTitle) != null) {
                            return ReplaceChoicesBinding(root, btnSelect, llPinned, progressBar, recyclerView)
                        }
                    }
                }
            }
        }
        // This line runs only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }
}
