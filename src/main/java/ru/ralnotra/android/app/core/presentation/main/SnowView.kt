/*
 * Animates snow over this view: startSnow fills a list of 100 flakes, then a main-thread coroutine
 * moves every flake and requests a redraw on each step. onDraw paints each flake as a white
 * circle. stopSnow cancels the loop and empties the list, so the next draw is blank.
 */
package ru.ralnotra.android.app.core.presentation.main

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

class SnowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val snowflakes = mutableListOf<Snowflake>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The Main dispatcher keeps updates and onDraw on the UI thread. SupervisorJob lets stopSnow
     * cancel only the children, so the scope stays usable for a later startSnow.
     */
    private val snowViewScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun startSnow() {
        createSnowflakes()
        startUpdatingSnowflakes()
    }

    fun stopSnow() {
        snowViewScope.coroutineContext.cancelChildren()
        snowflakes.clear()
        invalidate()
    }

    private fun createSnowflakes() {
        // Sizes come from the whole display, not this view's bounds. A zero width or height makes
        // Random.nextInt throw, because its upper bound must exceed the lower.
        val displayMetrics = Resources.getSystem().displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
        snowflakes.clear()
        val maximumFlakes = 100
        repeat((0 until maximumFlakes).count()) {
            // Starting y runs from -200 to just under the screen height, so some flakes begin
            // above the top edge.
            snowflakes.add(
                Snowflake(
                    screenWidth = screenWidth,
                    screenHeight = screenHeight,
                    startX = Random.nextInt(0, screenWidth).toFloat(),
                    startY = Random.nextInt(-200, screenHeight).toFloat()
                )
            )
        }
    }

    private fun startUpdatingSnowflakes() {
        snowViewScope.launch {
            // The loop runs until stopSnow cancels the scope's children; delay(16) gives about 60 steps per
            // second.
            while (snowViewScope.coroutineContext.job.isActive) {
                updateSnowflakes()
                invalidate()
                delay(16)
            }
        }
    }

    private fun updateSnowflakes() {
        snowflakes.forEach { it.update() }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        snowflakes.forEach {
            paint.color = Color.WHITE
            canvas.drawCircle(it.x, it.y, it.size / 2f, paint)
        }
    }

    private data class Snowflake(
        private val screenWidth: Int,
        private val screenHeight: Int,
        private val startX: Float,
        private val startY: Float
    ) {
        val screenHeightFull = screenHeight + 200
        var x = startX
        var y = startY
        val size = Random.nextInt(10, 30)
        private val speedY = 2f + Random.nextFloat() * 3
        private val speedX = Random.nextFloat() * 2 - 1
        private val angle = Random.nextDouble(0.0, (2 * Math.PI))

        fun update() {
            y += speedY
            x += cos(angle).toFloat() * speedX
            // Each flake keeps a size of 10 to 29 px and a fall speed of 2 to 5 px per step. Its
            // fixed sideways drift of cos(angle)*speedX lies between -1 and 1 px per step. Once y
            // passes the screen height plus 200, the flake respawns above the top at a random x,
            // with y between -screenHeight and 0.
            if (y > screenHeightFull) {
                y = Random.nextInt(-screenHeight, 0).toFloat()
                x = Random.nextInt(0, screenWidth).toFloat()
            }
        }
    }
}
