/*
 * Installs a composable as an activity's content. It reuses a ComposeView that is already the
 * first child of the content frame. If there is none, it creates a new ComposeView and registers
 * the activity as view-tree owner where none exists, then sets the view as the content view.
 */
package unnamed

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import com.apegroup.mcdonaldsrussia.R

/**
 * A helper for creating [ComposeView] and embedding it into Activity.
 */
object ComposeViewSetup {
    /**
     * One shared params instance, wrap-content in both directions, used for every created view.
     */
    val WRAP_CONTENT_PARAMS =
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    /**
     * Places content inside activity view tree.
     */
    fun setComposeContent(activity: ComponentActivity, content: @Composable () -> Unit) {
        // The !! throws if the content frame is missing, and getChildAt(0) on an empty frame gives
        // null, so the create branch is taken.
        val existingComposeView = (activity.window.decorView.findViewById<ViewGroup>(android.R.id.content))!!
            .getChildAt(0) as? ComposeView

        if (existingComposeView != null) {
            with(existingComposeView) {
                // A null parent keeps the composition from being nested in another composition.
                setParentCompositionContext(null)
                setContent(content)
            }
        } else {
            val composeView = ComposeView(activity).apply {
                // Set compose parent for the view.
                setParentCompositionContext(null)
                setContent(content)
            }

            // Add the view.
            activity.window.decorView.let {
                // The owners are set on the decor view before setContentView attaches the
                // ComposeView; each is set only if none is found, so owners set elsewhere are
                // kept.
                if (it.findViewTreeLifecycleOwner() == null) {
                    it.setViewTreeLifecycleOwner(activity)
                }
                if (it.findViewTreeViewModelStoreOwner() == null) {
                    it.setViewTreeViewModelStoreOwner(activity)
                }
                if (it.findViewTreeSavedStateRegistryOwner() == null) {
                    // The saved-state owner is stored directly as a view tag under the registry's
                    // tag ID.
                    it.setTag(R.id.view_tree_saved_state_registry_owner, activity)
                }
            }
            activity.setContentView(composeView, WRAP_CONTENT_PARAMS)
        }
    }

}
