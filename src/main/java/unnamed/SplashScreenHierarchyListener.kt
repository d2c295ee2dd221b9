/*
 * Watches the decor view for a SplashScreenView child and ignores all other children. On the first
 * splash view, it computes the root view's system window insets using a frame unbounded on every
 * side. It then removes itself from the decor view, so it handles only one splash view.
 */
package unnamed

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.window.SplashScreenView

class SplashScreenHierarchyListener(
    preDrawController: PreDrawController,
    val activity: MainActivityCore,
) : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(
        parent: View?,
        child: View?,
    ) {
        if (child !is SplashScreenView) {
            return
        }

        val windowInsets: WindowInsets = WindowInsetsBuilderFactory.newBuilder().build()
        val frame = Rect(Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
        if (windowInsets === child.rootView.computeSystemWindowInsets(windowInsets, frame)) {
            frame.isEmpty
        }

        (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(null)
    }

    override fun onChildViewRemoved(
        parent: View?,
        child: View?,
    ) {
        // nothing
    }
}
