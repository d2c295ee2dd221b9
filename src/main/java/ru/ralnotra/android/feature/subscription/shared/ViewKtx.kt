/*
 * Paints a TextView's text with a left-to-right gradient between the two subscription colours.
 */
package ru.ralnotra.android.feature.subscription.shared

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import ru.ralnotra.android.feature.subscription.R

fun TextView.setTextColorBenefit() {
    // The gradient spans the view's width, so it is applied once the view is measured.
    OneShotPreDrawListener.add(this) {

        // Runs from x 0 to the measured width, e.g. width 300 puts the start colour at the left
        // edge and the end colour at 300, with CLAMP holding the end colours beyond.
        val textShader = LinearGradient(
            0f, 0f, width.toFloat(), 0f,
            intArrayOf(
                ContextCompat.getColor(context, R.color.feature_subscription_gradient_start),
                ContextCompat.getColor(context, R.color.feature_subscription_gradient_end),
            ), floatArrayOf(0f, 1f), Shader.TileMode.CLAMP
        )

        // The shader takes precedence over the text colour while set.
        paint.shader = textShader
    }
}
