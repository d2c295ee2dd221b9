/*
 * Builds a horizontal row of equal-width tab views from a list of `Tab` items and tracks one
 * selected id. `setTabs` swaps the list and chooses the selection. It then calls `prepareTabsUi`,
 * which makes one child per tab at the same index and binds labels and clicks. Only after that can
 * `updateUiSelectionState` run, because it reads children by tab index. That step gives the
 * selected tab a rounded white, optionally shadowed background and makes it non-clickable.
 * Clicking another tab updates the selection and notifies `onTabClickListener`. The selected id
 * survives recreation inside a Bundle next to the superclass state.
 */
package ru.ralnotra.android.common.ui.widget

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.ralnotra.android.common.ui.R

private const val STATE_VAL_SELECTED_TAB = "selectedTab"

private const val STATE_VAL_SUPER_STATE = "superState"

class TabSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Kept index-aligned with the child views: tab i is shown by child i.
     */
    private val currentTabs = mutableListOf<Tab>()

    private val selectedTabRoundSize: Float
    private val selectedTabShadowSize: Float
    private val tabDivisionMargin: Int
    private val selectedTabBackground: ShapeDrawable

    /**
     * May be null, or an id missing from `currentTabs`, since `setSelectedTab` does not check it.
     * In either case no tab is highlighted.
     */
    private var selectedTabId: String? = null

    /**
     * Tabs are matched to the selection only by `id` equality. Two tabs sharing an id would both
     * show as selected.
     */
    class Tab(
        val id: String,
        val label: String
    )

    /**
     * Fired only by user clicks that change the selection, never by `setTabs` or `setSelectedTab`.
     */
    var onTabClickListener: ((String) -> Unit)? = null

    /**
     * @param tabs -- список табов, все существующие вкладки
     * @param resetSelection -- если true, то новые вкладки после установки,
     * в любом случае будут выбраны на первой вкладке из тех что попадают по список,
     * если false, то новые вкладки будут стараться выбраться на предыдущей выбранной вкладке,
     * а если такой нет - на первой вкладке.
     */
    fun setTabs(tabs: List<Tab>, resetSelection: Boolean = false) {

        val previousSelectedTabId = selectedTabId

        currentTabs.clear()
        currentTabs += tabs

        // Example: the previous selection is "2" and the new ids are "1" and "3". "2" is not
        // found, so the selection becomes "1". An empty list sets it to null.
        if (!resetSelection) {
            if (tabs.firstOrNull { it.id == previousSelectedTabId } == null) {
                selectedTabId = tabs.firstOrNull()?.id
            }
        } else {
            selectedTabId = tabs.firstOrNull()?.id
        }

        prepareTabsUi()
        updateUiSelectionState()
    }

    fun setSelectedTab(tabId: String?) {
        selectedTabId = tabId
        updateUiSelectionState()
    }

    private fun prepareTabsUi() {
        val tabsCount = currentTabs.size

        // Views are removed from the front. The survivors are fully rebound in the loop below, so
        // it does not matter which ones stay.
        while (childCount > tabsCount) {
            removeViewAt(0)
        }

        while (childCount < tabsCount) {
            // Inflating with this layout as the root attaches the element, raising `childCount`
            // until it matches the tab count.
            View.inflate(context, R.layout.common_tab_switch_tab_element, this)
        }

        for (i in 0 until tabsCount) {

            val tabElement = getChildAt(i)!!

            val tvText = tabElement.findViewById<TextView>(R.id.tvLabel)!!

            val tab = currentTabs[i]

            tvText.text = tab.label

            // Children added to this LinearLayout carry LinearLayout `LayoutParams`. Weight 1 with
            // width 0 splits the width equally, and the margin is applied only between tabs, so
            // the first tab sits flush.
            val layoutParams = tabElement.layoutParams as LayoutParams

            layoutParams.marginStart = if (i == 0) 0 else tabDivisionMargin
            layoutParams.weight = 1f
            layoutParams.width = 0
            layoutParams.height = LayoutParams.MATCH_PARENT

            tabElement.layoutParams = layoutParams

            // The lambda captures this tab. The next `setTabs` rebinds every listener, so a reused
            // view never keeps a stale tab.
            tabElement.setOnClickListener {

                // A click on the already selected tab neither repaints nor notifies.
                if (tab.id == selectedTabId) {
                    return@setOnClickListener
                }

                selectedTabId = tab.id

                updateUiSelectionState()

                onTabClickListener?.invoke(tab.id)
            }
        }
    }

    private fun updateUiSelectionState() {
        for ((index, tab) in currentTabs.withIndex()) {

            val isSelectedTab = tab.id == selectedTabId

            val tabElement = getChildAt(index)!!

            // Only the selected tab becomes non-clickable. The others get clickable restored here
            // after an earlier selection turned it off.
            tabElement.isClickable = !isSelectedTab

            tabElement.background = if (isSelectedTab) selectedTabBackground else null
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return Bundle().apply {
            putParcelable(STATE_VAL_SUPER_STATE, super.onSaveInstanceState())
            putString(STATE_VAL_SELECTED_TAB, selectedTabId)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {

        // Any state that is not a Bundle is ignored entirely, including the super call. If tabs
        // are not set yet, the repaint loop below does nothing.
        val bundle = state as? Bundle ?: return
        super.onRestoreInstanceState(bundle.getParcelable(STATE_VAL_SUPER_STATE))

        selectedTabId = bundle.getString(STATE_VAL_SELECTED_TAB)

        updateUiSelectionState()
    }

    init {

        // A background from XML or a style is kept. Only a missing one is replaced by the default.
        if (background == null) {
            setBackgroundResource(R.drawable.common_tab_switch_background)
        }

        /**
         * Чтобы у тени активной кнопки не обрезался шэдоу
         */
        clipChildren = false
        clipToPadding = false

        selectedTabRoundSize = resources.getDimensionPixelSize(R.dimen.corner_4).toFloat()

        selectedTabShadowSize = resources.getDimensionPixelSize(R.dimen.corner_8).toFloat()

        tabDivisionMargin = resources.getDimensionPixelSize(R.dimen.divider_2)

        val defaultPadding = resources.getDimensionPixelSize(R.dimen.margin_3)
        setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding)

        // `RoundRectShape` takes x and y radii for each of the four corners, so eight equal values
        // round all corners the same.
        val roundedCornerRadius = FloatArray(8) {
            selectedTabRoundSize
        }

        // Null inset and inner radii give a solid filled rounded rectangle.
        selectedTabBackground = ShapeDrawable(
            RoundRectShape(
                roundedCornerRadius,
                null,
                null
            )
        )

        selectedTabBackground.paint.apply {

            style = Paint.Style.FILL

            color = ContextCompat.getColor(context, R.color.white)

            /**
             * В версиях ниже SDK 28 отрисуются без тени.
             */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The shadow blur uses `selectedTabShadowSize` with no horizontal offset and a
                // vertical offset from `private_shadow_dy`. Together with `clipChildren = false`,
                // this lets the shadow spill outside the tab.
                setShadowLayer(
                    selectedTabShadowSize,
                    0f,
                    resources.getDimensionPixelSize(R.dimen.private_shadow_dy).toFloat(),
                    ContextCompat.getColor(context, R.color.private_shadow_color)
                )
            }
        }

        // Sample tabs appear only in the layout editor preview.
        if (isInEditMode) {
            setTabs(
                listOf(
                    Tab("1", "Бигмак"),
                    Tab("2", "Ультрамак"),
                    Tab("3", "Террагигамак")
                )
            )
        }
    }
}
