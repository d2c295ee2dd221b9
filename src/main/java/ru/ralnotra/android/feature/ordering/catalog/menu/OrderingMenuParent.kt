/*
 * Contract for the menu's host: it exposes possibly null tab, menu type and reorder views and
 * expands or collapses itself.
 */
package ru.ralnotra.android.feature.ordering.catalog.menu

import android.view.View
import android.widget.TextView
import ru.ralnotra.android.feature.catalog.shared.SlidingTabStripRedesign

interface OrderingMenuParent {

    val categoriesTabs: SlidingTabStripRedesign?

    val categoriesTabsContainer: View?

    val tvMenuType: TextView?

    val reorderButtonContainer: View?

    val tvMenuTypeContainer: View?

    fun setExpanded(expanded: Boolean, animate: Boolean)

}
