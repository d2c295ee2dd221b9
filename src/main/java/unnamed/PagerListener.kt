/*
 * Callback contract for a pager: it reports a selected About tab and sets an index.
 */
package unnamed

public interface PagerListener {

    fun onTabSelected(tab: PagerTabs.About)

    fun setIndex(index: Int)
}
