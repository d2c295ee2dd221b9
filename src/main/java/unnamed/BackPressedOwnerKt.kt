package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import com.apegroup.mcdonaldsrussia.R

/** Provides access to the current back press owner */
val LocalBackPressedOwner = compositionLocalOf<OnBackPressedOwner?> { null }

/**
 * Returns the [OnBackPressedOwner] from [LocalBackPressedOwner], the view tree or the context, or null if none is found.
 */
@Composable
public fun currentBackPressedOwner(): OnBackPressedOwner? {
    // Check if we have an owner from the CompositionLocal
    val localBackPressedOwner = LocalBackPressedOwner.current
    // An explicitly provided owner wins over the view tree and the context.
    if (localBackPressedOwner != null) {
        return localBackPressedOwner
    }

    // Else see if the View level tag is available
    var view: View? = LocalView.current
    // Walks up from the current view, and the first tagged ancestor wins. A parent that is not a
    // View ends the search.
    while (view != null) {
        val taggedOwner = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner)
        val owner = taggedOwner as? OnBackPressedOwner
        if (owner != null) {
            return owner
        }
        view = ViewTreeHelper.parentOf(view) as? View
    }

    // Finally, check if `LocalContext` is a `OnBackPressedOwner`.
    var context: Context? = LocalContext.current
    // Unwraps context wrappers until an owner turns up. A context that is not a wrapper ends the
    // loop.
    while (context is ContextWrapper) {
        if (context is OnBackPressedOwner) {
            return context
        }
        context = context.baseContext
    }

    return null
}
