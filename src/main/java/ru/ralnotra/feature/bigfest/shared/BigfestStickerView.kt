/*
 * Draws a container whose background and children are clipped to a rounded rectangle with a row of
 * half-circle notches along one edge. The constructor reads the corner radius, the hole radius and
 * the notched edge from XML attributes. onLayout rebuilds the shared clipPath from those values
 * whenever the bounds change, and draw applies that path around the normal drawing.
 */
package ru.ralnotra.feature.bigfest.shared

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.JvmOverloads
import ru.ralnotra.android.feature.bigfest.shared.R

class BigfestStickerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private var cornerRadius = 16F
    private var holeRadius = 4F

    private val clipPath = Path()

    private var holesOrientation = HolesOrientation.BOTTOM

    init {
        // The overridden draw holds the clip, so this view must take the full draw pass even as a
        // layout.
        setWillNotDraw(false)

        // A view without a background gets white, which the clip path then cuts into the sticker
        // shape.
        if (background == null) {
            setBackgroundColor(Color.WHITE)
        }

        val attrs = R.styleable.BigfestStickerView
        val typedArray = context.obtainStyledAttributes(attributeSet, attrs, 0, 0)
        // The 16 and 4 defaults are in dp and are converted to pixels only when the attribute is
        // absent; getDimension already returns attribute values in pixels.
        cornerRadius = typedArray.getDimension(
            R.styleable.BigfestStickerView_cornerRadius,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                cornerRadius,
                typedArray.resources.displayMetrics
            )
        )

        holeRadius = typedArray.getDimension(
            R.styleable.BigfestStickerView_holeRadius,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                holeRadius,
                typedArray.resources.displayMetrics
            )
        )

        try {
            // The attribute index maps to the enum by ordinal, so 1 means TOP. An index outside
            // 0..3 throws, the exception is swallowed, and the field keeps BOTTOM.
            val holesOrientationIndex =
                typedArray.getInt(R.styleable.BigfestStickerView_holesOrientation, 1)
            holesOrientation = HolesOrientation.values().get(holesOrientationIndex)
        } catch (e: Throwable) {
        }

        typedArray.recycle()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // The path depends only on the size, so it is rebuilt only when the bounds change.
        if (changed) {
            val width = (right - left).toFloat()
            val height = (bottom - top).toFloat()

            var holesCount = 0
            var startX = 0F
            var startY = 0F
            var stepX = 0F
            var stepY = 0F

            when (holesOrientation) {
                HolesOrientation.LEFT, HolesOrientation.RIGHT -> {
                    val availableHeight = height - 2 * cornerRadius
                    val holeDiameter = 2 * holeRadius
                    // Each hole is given its diameter plus one radius of room. For width 200,
                    // cornerRadius 16, holeRadius 4: available 168, count 168 / 12 = 14, gap (168
                    // - 112) / 13 ≈ 4.31, step ≈ 12.31.
                    val holesCountF = availableHeight / (holeDiameter + holeRadius)
                    holesCount = holesCountF.toInt()
                    val spaceBetweenHoles =
                        (availableHeight - holesCount * holeDiameter) / (holesCount - 1).coerceAtLeast(
                            1
                        )
                    val holeFullSize = holeDiameter + spaceBetweenHoles

                    startX = 0F
                    startY = 0F
                    stepX = startX
                    stepY = startY + holeFullSize
                }
                HolesOrientation.TOP, HolesOrientation.BOTTOM -> {
                    val availableWidth = width - 2 * cornerRadius
                    val holeDiameter = 2 * holeRadius
                    val holesCountF = availableWidth / (holeDiameter + holeRadius)
                    holesCount = holesCountF.toInt()
                    val spaceBetweenHoles =
                        (availableWidth - holesCount * holeDiameter) / (holesCount - 1).coerceAtLeast(
                            1
                        )
                    val holeFullSize = holeDiameter + spaceBetweenHoles
                    stepX = holeFullSize
                    stepY = 0F
                }
            }

            // Centres lie on the notched edge, so only half of each circle cuts into the shape.
            // The first centre sits at cornerRadius + holeRadius, and with the numbers above the
            // last lands at 180, so that hole ends at width - cornerRadius.
            startX = when (holesOrientation) {
                HolesOrientation.LEFT -> 0F
                HolesOrientation.RIGHT -> width
                HolesOrientation.TOP -> cornerRadius + holeRadius
                HolesOrientation.BOTTOM -> cornerRadius + holeRadius
            }

            startY = when (holesOrientation) {
                HolesOrientation.LEFT -> cornerRadius + holeRadius
                HolesOrientation.RIGHT -> cornerRadius + holeRadius
                HolesOrientation.TOP -> 0F
                HolesOrientation.BOTTOM -> height
            }

            clipPath.rewind()
            clipPath.addRoundRect(
                0F, 0F, width, height,
                cornerRadius, cornerRadius, Path.Direction.CW
            )

            if (holesCount > 1) {
                var currentX = startX
                var currentY = startY
                repeat(holesCount) {
                    // The circles wind opposite to the clockwise rectangle, so under the default
                    // winding fill they become holes in the clip.
                    clipPath.addCircle(currentX, currentY, holeRadius, Path.Direction.CCW)

                    currentX += stepX
                    currentY += stepY
                }
            }
        }
    }

    override fun draw(canvas: Canvas) {
        val save = canvas.save()
        try {
            // restoreToCount in finally undoes both clips even if super.draw throws.
            canvas.clipRect(0, 0, canvas.width, canvas.height)
            canvas.clipPath(clipPath)
            super.draw(canvas)
        } finally {
            canvas.restoreToCount(save)
        }
    }

    /**
     * The ordinal order is the mapping used by the holesOrientation attribute, so reordering these
     * entries changes how XML values are read.
     */
    enum class HolesOrientation {
        LEFT,
        TOP,
        RIGHT,
        BOTTOM
    }
}
