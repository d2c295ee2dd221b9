/*
 * Rebuilds a tab strip from a list of tabs. A held selection that is no longer in the list is
 * cleared. On an empty strip every tab view is added; otherwise the strip fades in, the first
 * existing child takes the first tab's title and tag, and the rest are appended. The selected
 * tab's position is marked; if nothing is selected, the holder picks again.
 */
package unnamed

import android.view.View
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.UpdateTabsSuspendLambda(
    selectedTabHolder: RecyclerViewTabsHelper,
    tabs: List<Any>,
    tabViewCreator: (Any) -> View
) {
    val tabStrip = selectedTabHolder.tabStrip ?: return
    val selectedTab = selectedTabHolder.selectedTab
    if(selectedTab != null && tabs.none { tab -> tab == selectedTab }) selectedTabHolder.selectedTab = null
    val forceAll = tabStrip.allChildren.isEmpty()
    if(!forceAll){
        tabStrip.fadeInTabs(this)
    }
    tabs.forEachIndexed { index, tab ->
        val tabView = tabViewCreator(tab)
        tabView.tag = tab
        if(forceAll) tabStrip.addTab(tabView) else if(index == 0){
            // On a non-empty strip the created view must be a TextView, or this cast throws.
            val title = (tabView as TextView).text.toString()
            (tabStrip.tabsContainer.getChildAt(0) as? TextView)?.text = title
            tabStrip.tabsContainer.getChildAt(0)?.tag = tab
        } else tabStrip.addTab(tabView)
        if(selectedTabHolder.selectedTab == tab){
            val newIndex = tabStrip.tabsCount - 1
            tabStrip.selectedItem = newIndex
        }
    }
    if(tabStrip.selectedItem == -1) selectedTabHolder.updateSelection()
}
