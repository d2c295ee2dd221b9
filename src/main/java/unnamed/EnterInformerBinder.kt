/*
 * Builds an EnterInformerFragmentBinding from a root view by finding its accent button, message
 * view and title view; if one is missing, its resource name is logged and null is returned instead
 * of a binding.
 */
package unnamed

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.apegroup.mcdonaldsrussia.R

internal object EnterInformerBinder : (View) -> EnterInformerFragmentBinding? {

    override fun invoke(root: View): EnterInformerFragmentBinding? {

        // Lookups stop at the first missing view, so only that one is logged.
        val id = root.findChildView<Button>(R.id.btnAccent)
            ?: return CoroutineErrors.log("Missing required view with ID: " + root.resources.getResourceName(R.id.btnAccent)).let { null }
        val tvMessage = root.findChildView<TextView>(R.id.tvMessage)
            ?: return CoroutineErrors.log("Missing required view with ID: " + root.resources.getResourceName(R.id.tvMessage)).let { null }
        val tvTitle = root.findChildView<TextView>(R.id.tvTitle)
            ?: return CoroutineErrors.log("Missing required view with ID: " + root.resources.getResourceName(R.id.tvTitle)).let { null }

        return EnterInformerFragmentBinding(root as LinearLayout, id, tvMessage, tvTitle)
    }
}
