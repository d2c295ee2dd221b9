/*
 * Exposes the views that make up a catalog header, any of which may be absent, together with a way
 * to refresh them.
 */
package unnamed

import android.widget.FrameLayout
import android.widget.TextView
import ru.ralnotra.android.feature.catalog.shared.SlidingTabStripRedesign

interface CatalogHeaderViews {
    fun getStickyContainer(): FrameLayout?

    fun refresh()

    fun getTitleView(): TextView?

    fun getContentContainer(): FrameLayout?

    fun getTabContainer(): FrameLayout?

    fun getTabStrip(): SlidingTabStripRedesign?
}
