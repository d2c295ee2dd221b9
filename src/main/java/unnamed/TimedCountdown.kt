/*
 * A CountDownTimer with a one-second interval that forwards each tick and the finish to shared
 * handlers, together with the order header holder, display and source.
 */
package unnamed

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import android.os.CountDownTimer

class TimedCountdown(
    millisInFuture: Long,
    private val holder: AdapterDelegateViewBindingViewHolder<OrderHeaderListItem, OrderHeaderBinding>,
    private val display: CountdownDisplay,
    private val source: CountdownSource
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        onCountdownTick(millisUntilFinished, holder, display, source)
    }

    override fun onFinish() {
        // onFinish requires the display to be a LiveTextCountdown; any other subtype makes this
        // cast throw ClassCastException.
        val liveTextCountdown = display as CountdownDisplay.LiveTextCountdown
        onCountdownFinished(holder, source, liveTextCountdown.text)
    }
}
