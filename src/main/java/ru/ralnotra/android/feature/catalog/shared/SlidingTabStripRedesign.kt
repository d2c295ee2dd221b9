/*
 * Lays out tab views in an inner LinearLayout inside a horizontal scroll view and tracks one
 * selected index, which survives saved-state restoration. addTab appends tabs and spaces all but
 * the first. setSelectedItem unselects the old tab, notifies the listener, starts a short scroller
 * animation that computeScroll steps frame by frame, and posts a TabSelectionTask. fadeInTabs and
 * remove both clear the selection first and then launch fade blocks for, or drop, every tab after
 * the first, which changeFirstTextViewText can relabel.
 */
package ru.ralnotra.android.feature.catalog.shared

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Scroller
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.ui.widget.NestedHorizontalScrollView
import unnamed.FadeInTabBlock
import unnamed.TabSelectionTask
import unnamed.TabStripStyles
import unnamed.ViewGroupIterator
import unnamed.ChildChecks

@SuppressLint("SetTextI18n")
class SlidingTabStripRedesign(
    context: Context,
    attrs: AttributeSet?
) : NestedHorizontalScrollView(context, attrs, 0) {

    /**
     * Each selection change moves this scroller's value to 100 over the platform short animation
     * time.
     */
    private val scroller = Scroller(context, AccelerateDecelerateInterpolator())
    @JvmField internal val tabsContainer: LinearLayout
    private val tabSpacing: Int
    /**
     * -1 means no selection; setSelectedItem stores -1 for any index outside the tab range.
     */
    @JvmField internal var selectedItem = -1
    @JvmField var tabSelectedListener: TabSelectionListener? = null

    init {
        // Fill viewport stretches the tab container to the strip width when the tabs are narrower;
        // clearing willNotDraw makes the strip draw itself and not only its children.
        this.setFillViewport(true)
        this.setWillNotDraw(false)
        val array = context.obtainStyledAttributes(attrs, TabStripStyles.slidingTabStripAttrs)
        // Indices follow the order of TabStripStyles.slidingTabStripAttrs: index 1 is the tab
        // spacing and index 0 is the horizontal content padding, both defaulting to 0.
        tabSpacing = array.getDimensionPixelSize(1, 0)
        val contentPadding = array.getDimensionPixelSize(0, 0)
        array.recycle()

        tabsContainer = LinearLayout(context)

        tabsContainer.apply {
            this.setPadding(contentPadding, 0, contentPadding, 0)
            orientation = LinearLayout.HORIZONTAL
            layoutParams = FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The container becomes the scroll view's child, and every tab is added inside it.
            this@SlidingTabStripRedesign.addView(tabsContainer)
        }

        val rectPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        // In the layout editor two placeholder tabs are added so the preview has content.
        if (this.isInEditMode) {
            addTab(TextView(context).apply {
                text = "tab1"
                setPadding(20, 20, 20, 20)
            })
            addTab(TextView(context).apply {
                text = "tab2"
                setPadding(20, 20, 20, 20)
            })
        }
    }

    fun addTab(tabView: View) {
        this.tabsContainer.run {
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Spacing is a start margin on each tab after the first, so no gap comes before the
            // first tab.
            if (childCount > 0) layoutParams.setMarginStart(tabSpacing)
            addView(tabView, layoutParams)
        }


    }

    /**
     * Clears the selection, then fades in every tab except the first in scope and suspends until
     * all fades finish. A null child throws IndexOutOfBoundsException.
     */
    suspend fun fadeInTabs(scope: CoroutineScope) {
        var index = 0
        setSelectedItem(-1)
        val jobs = mutableListOf<Job>()
        while (index < tabsContainer.childCount) {
            val tabButton = tabsContainer.getChildAt(index)
            if (tabButton == null) {
                ChildChecks.onMissingChild()
                return
            }
            if (index != 0) {
                jobs += scope.launch(block = FadeInTabBlock(this, tabButton))
            }
            index++
        }
        // Waiting for every job before invalidating makes the container redraw after the last fade
        // has ended.
        jobs.joinAll()
        tabsContainer.invalidate()
    }

    override fun computeScroll() {
        super.computeScroll()

        // While the scroller is still running, another animation frame is requested so that
        // computeScroll runs again until the scroller finishes.
        if (scroller.computeScrollOffset()) {
            val x = scroller.currX
            postInvalidateOnAnimation()
        } else if (scroller.isFinished) {
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // The cast and !! require the state to be a SavedState produced by onSaveInstanceState.
        val savedState = state as SavedState?
        super.onRestoreInstanceState(savedState!!.superState)
        selectedItem = savedState.selectedItem
        requestLayout()
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()

        val savedState = SavedState(superState)
        savedState.apply {
            selectedItem = this@SlidingTabStripRedesign.selectedItem
        }
        return savedState
    }

    /**
     * Selecting the current index does nothing. The old tab, if any, is unselected and reported
     * even when the new index is out of range; in that case -1 is stored and nothing is animated
     * or posted. Otherwise the scroller starts at 1 when moving right or -1 when moving left and
     * always ends at 100: going from 0 to 2 scrolls from 1 by 99, and from 2 to 0 from -1 by 101.
     */
    fun setSelectedItem(selectedItem: Int) {
        if (selectedItem == this.selectedItem) return
        val oldTabView = tabsContainer.getChildAt(this.selectedItem)
        oldTabView?.let {
            it.isSelected = false
            tabSelectedListener?.onTabUnselected(it)
        }

        var scrollX: Int
        when {
            selectedItem < 0 || selectedItem > tabsContainer.childCount - 1 -> {
                this.selectedItem = -1
                return
            }
            selectedItem > this.selectedItem -> scrollX = 1
            else -> scrollX = -1
        }

        // If a previous run is still going, it is stopped and the new start becomes 100 minus its
        // current value; interrupted at 40, the new run goes from 60 to 100.
        if (!scroller.isFinished) {
            scroller.forceFinished(true)
            val x = scroller.currX
            scrollX = 100 - x
        }
        scroller.startScroll(
            scrollX,
            0, 100 - scrollX, 0,
            resources.getInteger(android.R.integer.config_shortAnimTime)
        )
        postInvalidateOnAnimation()

        // The index is stored before the TabSelectionTask is posted, so it is already set when the
        // task runs.
        this.selectedItem = selectedItem
        post(TabSelectionTask(this, 1))
    }

    fun getTabAt(index: Int): View? = tabsContainer.getChildAt(index)

    /**
     * Sets the text of the first tab, which stays in place while [remove] clears the others.
     */
    fun changeFirstTextViewText(text: String) {
        (tabsContainer.getChildAt(0) as? TextView)?.text = text
    }

    /**
     * Clears the selection and removes every tab but the first, which [changeFirstTextViewText]
     * then reuses.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun remove(scope: CoroutineScope?) {
        setSelectedItem(-1)
        while (tabsContainer.childCount > 1) {
            // Removing from the end keeps the remaining indices fixed while the loop runs.
            tabsContainer.removeViewAt(tabsContainer.childCount - 1)
        }
    }

    fun getSelectedItem(): Int {
        return selectedItem
    }

    /**
     * The position is looked up with indexOfChild at each callback, so it matches the tab's place
     * at that moment; this replaces any earlier listener.
     */
    fun setTabSelectedListener(listener: OnTabSelectedListener) {
        tabSelectedListener = object : TabSelectionListener {
            override fun onTabUnselected(tabView: View) = listener.onTabUnselected(tabView, tabsContainer.indexOfChild(tabView))
            override fun onTabSelected(tabView: View) = listener.onTabSelected(tabView, tabsContainer.indexOfChild(tabView))
        }
    }

    /**
     * Maps both callbacks onto one lambda, with a flag telling selection from unselection.
     */
    fun setTabSelectedListener(listener: (tab: View, isSelected: Boolean) -> Unit) {
        tabSelectedListener = object : TabSelectionListener {
            override fun onTabUnselected(tabView: View) = listener(tabView, false)
            override fun onTabSelected(tabView: View) = listener(tabView, true)
        }
    }

    val tabsCount: Int get() = tabsContainer.childCount

    /**
     * The list is created on the first child that ViewGroupIterator yields, so a strip with no
     * tabs returns emptyList().
     */
    fun getAllChildren(): List<View> {
        var newChildren: MutableList<View>? = null
        for (child in ViewGroupIterator(tabsContainer)) {
            if (newChildren == null) newChildren = mutableListOf<View>()
            newChildren.add(child)
        }
        return newChildren ?: emptyList()
    }

    /**
     * Carries the selected index through saved state; writeToParcel and createFromParcel must
     * write and read the int after the superclass data, in the same order.
     */
    class SavedState : View.BaseSavedState {
        var selectedItem = 0

        constructor(superState: Parcelable?) : super(superState) {}

        constructor(parcel: Parcel) : super(parcel)

        override fun writeToParcel(destination: Parcel, flags: Int) {
            super.writeToParcel(destination, flags)
            destination.writeInt(selectedItem)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    val savedState = SavedState(parcel)
                    savedState.selectedItem = parcel.readInt()
                    return savedState
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Index-free callbacks held in tabSelectedListener; both setTabSelectedListener overloads
     * adapt their listener shapes onto it.
     */
    interface TabSelectionListener {
        fun onTabUnselected(tabView: View)
        fun onTabSelected(tabView: View)
    }

    /**
     * The position is the tab's index in the container when the callback fires.
     */
    interface OnTabSelectedListener {
        fun onTabSelected(tv: View, position: Int)
        fun onTabUnselected(tv: View, position: Int)
    }
}
