package unnamed

import com.apegroup.mcdonaldsrussia.R

/**
 * The attributes SlidingTabStripRedesign reads, in index order: 0 its content padding, 1 the
 * spacing between tabs.
 */
object TabStripStyles {

    @JvmField
    val slidingTabStripAttrs: IntArray = R.styleable.SlidingTabStripRedesign
}
