/*
 * Turns a schedule-info event into an optional timing message and slides that message in or out of
 * view. showTimingMessage and hideTimingMessage animate the same view's translationY, and the show
 * path clears the listener that the hide path leaves on the view's animator.
 */
package ru.ralnotra.android.feature.ordering

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.TextView
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.WrapperEvent
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.OneShotPreDrawListener
import ru.ralnotra.android.common.ui.PlainString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.domain.ordering.GetScheduleInfoEventUseCase

internal const val SCHEDULE_MESSAGE_HIDE_DELAY = 5000L

/**
 * A consumed event or ScheduleInfo.None yields Event(null). MenuChange and Closing both use one
 * string, the menu name plus a time as text; for example, a Closing event renders
 * closingTime.toString(). The source event is passed into WrapperEvent along with the text.
 */
fun Event<GetScheduleInfoEventUseCase.ScheduleInfo>.toMessageEvent(): Event<IResourceString?> {
    if (consumed.not()) {
        return when (val scheduleInfo = peek()) {
            is GetScheduleInfoEventUseCase.ScheduleInfo.None -> Event(null)
            is GetScheduleInfoEventUseCase.ScheduleInfo.MenuChange ->
                WrapperEvent(this, ResourceString(R.string.feature_ordering_timing_info, scheduleInfo.currentMenuType.toResourceString(), PlainString(scheduleInfo.changeTime.toString())))
            is GetScheduleInfoEventUseCase.ScheduleInfo.Closing ->
                WrapperEvent(this, ResourceString(R.string.feature_ordering_timing_info, scheduleInfo.currentMenuType.toResourceString(), PlainString(scheduleInfo.closingTime.toString())))
        }
    }
    return Event(null)
}

fun hideTimingMessage(view: View) {
    // Slides the view up by its own height. Both end and cancel set it to GONE, so an interrupted
    // hide still leaves it hidden.
    view.animate().translationY(-view.height.toFloat()).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) {
            view.visibility = View.GONE
        }

        override fun onAnimationEnd(animation: Animator) {
            view.visibility = View.GONE
        }
    })
}

fun showTimingMessage(textView: TextView, message: IResourceString) {
    textView.apply {
        text = message.getString(resources)
        visibility = View.VISIBLE
        OneShotPreDrawListener.add(this, { true }) {
            // Starts one view-height above its resting position. Height is read in the pre-draw
            // block, after the now-visible view has been measured.
            translationY = -height.toFloat()
            // setListener(null) removes the GONE listener from hideTimingMessage, which would
            // otherwise hide the view when this slide-in ends.
            animate()
                .translationY(0F)
                .setListener(null)
            false
        }
    }
}

/**
 * The when is an expression over the enum, so any new MenuType value must get a branch here before
 * the code compiles.
 */
private fun MenuType.toResourceString(): IResourceString = when (this) {
    MenuType.NIGHT -> ResourceString(R.string.feature_ordering_timing_info_night)
    MenuType.LUNCH -> ResourceString(R.string.feature_ordering_timing_info_lunch)
    MenuType.BREAKFAST -> ResourceString(R.string.feature_ordering_timing_info_breakfast)
}
