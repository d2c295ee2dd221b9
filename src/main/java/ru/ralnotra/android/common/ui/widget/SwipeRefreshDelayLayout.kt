/*
 * A swipe-to-refresh layout that delays the refresh callback by refreshDelay milliseconds and
 * keeps that delay across instance-state save and restore. The caller's listener is wrapped so
 * that a pull runs it later through postDelayed on this view. SavedState carries the delay
 * alongside the superclass state.
 */
package ru.ralnotra.android.common.ui.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeRefreshDelayLayout(context: Context, attrs: AttributeSet?) :
    FixedSwipeRefreshLayout(context, attrs) {

    companion object {
        const val DEFAULT_DELAY = 0
    }

    /**
     * In milliseconds. With the default of 0, the listener still runs on a later message-queue
     * pass, not inside the pull.
     */
    var refreshDelay = DEFAULT_DELAY.toLong()

    override fun onRestoreInstanceState(parcelable: Parcelable) {
        // Expects the SavedState built by onSaveInstanceState. The superclass gets its nested
        // state back before the delay is restored.
        val savedState = parcelable as SavedState
        super.onRestoreInstanceState(savedState.superState)
        refreshDelay = savedState.delay
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val savedState = SavedState(superState)
        savedState.delay = refreshDelay

        return savedState
    }

    override fun setOnRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener?) {
        // The listener is always wrapped, even when null, so the delayed call is always installed.
        super.setOnRefreshListener { postDelayed({ listener?.onRefresh() }, refreshDelay) }
    }

    class SavedState : View.BaseSavedState {
        var delay = 0L

        constructor(parcelable: Parcelable?) : super(parcelable)

        constructor(parcel: Parcel, loader: ClassLoader?) : super(parcel, loader)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // The delay is written after the base state, which matches the read order in
            // createFromParcel.
            out.writeLong(delay)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {

                override fun createFromParcel(parcel: Parcel): SavedState {
                    val savedState = SavedState(parcel, SwipeRefreshDelayLayout::class.java.classLoader)
                    savedState.delay = parcel.readLong()
                    return savedState
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
