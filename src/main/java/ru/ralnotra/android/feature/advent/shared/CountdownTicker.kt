/*
 * Counts down in one-second steps, repainting the AdventTimerView on each tick and, on finish,
 * clearing its endTime and showing zeros.
 */
package ru.ralnotra.android.feature.advent.shared

import android.os.CountDownTimer

class CountdownTicker(millis: Long, private val view: AdventTimerView) : CountDownTimer(millis, 1000L) {

    override fun onFinish() {
        view.let { v ->
            v.endTime = 0
            v.updateDisplay(0)
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        view.updateDisplay(millisUntilFinished)
    }
}
