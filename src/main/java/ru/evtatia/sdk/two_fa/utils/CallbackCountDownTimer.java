/*
 * Android countdown that fires once a second, formats the remaining time as minutes and seconds
 * text, and passes it to the onTick function of a TimerCallbacks holder. When the countdown ends
 * it calls that holder's onFinish.
 */
package ru.evtatia.sdk.two_fa.utils;

import android.os.CountDownTimer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class CallbackCountDownTimer extends CountDownTimer {
    public final TimerCallbacks callbacks;

    public CallbackCountDownTimer(TimerCallbacks callbacks, long millisInFuture) {
        // A 1000 ms interval makes the text change once a second.
        super(millisInFuture, 1000);
        this.callbacks = callbacks;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Only minutes and seconds are printed, so an hour or more wraps; 90000 ms shows
        // as "01:30".
        DateFormat dateFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
        // UTC makes the millisecond count format as a plain duration. A zone with a half-hour
        // offset would otherwise add 30 to the minutes shown.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String formattedString = dateFormat.format(new Date(millisUntilFinished));
        callbacks.onTick.invoke(formattedString);
    }

    @Override
    public final void onFinish() {
        callbacks.onFinish.invoke();
    }
}
