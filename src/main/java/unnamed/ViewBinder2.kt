/*
 * Contract for turning a view into BoundViews; Instances.DEFAULT holds one ViewComposerFactory.
 */
package unnamed

import android.view.View

public interface ViewBinder2 {

    fun createBinding(view: View): BoundViews

    object Instances {
        @JvmField
        val DEFAULT = ViewComposerFactory()
    }
}
