/*
 * A group node in a drawable tree. In bindState it rebuilds its cached transform matrix and clip
 * path only when their dirty flags are set, then draws its children between a canvas save and
 * restore, under that transform and clip. insertChild hooks each child's change listener, so every
 * child change re-merges that child's tint and is passed on to this group's own listener.
 * clipEnabled and tintColor together track whether all children merged so far share one solid RGB
 * color.
 */
package unnamed

import java.util.ArrayList
import kotlin.math.cos
import kotlin.math.sin

/**
 * Group node that applies a shared transform and clip path to its children.
 */
class VGroup: ChangeNotifier() {
    // Internal properties
    // ====================
    private var path: PathWrapper? = null

    private var matrix: FloatArray? = null

    private val childrenChangedListener = { node: ChangeNotifier ->
        inheritTint(node)
        changeListener?.invoke(node)
    }

    private var changeListener: ((ChangeNotifier) -> Unit)? = null

    // Properties
    // ====================
    var translationX: Float = 0.0f

    var translationY: Float = 0.0f

    var pivotX: Float = 0.0f

    var pivotY: Float = 0.0f

    var scaleX: Float = 1.0f

    var scaleY: Float = 1.0f

    var rotation: Float = 0.0f

    val children = ArrayList<ChangeNotifier>()

    var clipEnabled: Boolean = true

    var tintColor = Color.Unspecified.value

    var pathDirty = true

    var name: String = ""

    var matrixDirty = true

    var pathData: List<PathCommand> = emptyList()

    override fun bindState(state: ChangeState) {
        if (matrixDirty) {
            val current = this.matrix
            // The array is reused across rebuilds: it is reset in place when present and allocated
            // as identity only the first time.
            val matrix = if (current == null) Matrices.identity() else {
                Matrices.reset(current)
                current
            }
            this.matrix = matrix

            Matrices.translate(
                matrix = matrix,
                x = translationX + pivotX,
                y = translationY + pivotY
            )

            // Rotation right-multiplies by mixing the first two columns of the 4x4 array: at 90
            // degrees sin is 1 and cos is 0, so column 0 takes old column 1 and column 1 takes the
            // negated old column 0.
            if (matrix.size >= 16) {
                val rad = rotation * (Math.PI / 180)
                val sinValue = sin(rad).toFloat()
                val cosValue = cos(rad).toFloat()

                val m00 = matrix[0]
                val m01 = matrix[4]
                val m10 = matrix[1]
                val m11 = matrix[5]
                val m20 = matrix[2]
                val m21 = matrix[6]
                val m30 = matrix[3]
                val m31 = matrix[7]

                matrix[0] = m00 * cosValue + m01 * sinValue
                matrix[1] = m10 * cosValue + m11 * sinValue
                matrix[2] = m20 * cosValue + m21 * sinValue
                matrix[3] = m30 * cosValue + m31 * sinValue

                matrix[4] = m00 * -sinValue + m01 * cosValue
                matrix[5] = m10 * -sinValue + m11 * cosValue
                matrix[6] = m20 * -sinValue + m21 * cosValue
                matrix[7] = m30 * -sinValue + m31 * cosValue
            }
            if (matrix.size >= 16) {
                val sx = scaleX
                val sy = scaleY
                // Scaling multiplies column 0 by scaleX and column 1 by scaleY, so scaleX 2
                // doubles entries 0 to 3.
                for (i in 0..3) matrix[i] *= sx
                for (i in 4..7) matrix[i] *= sy
                for (i in 8..11) matrix[i] *= 1.0f
            }
            // The +pivot translation before and this -pivot translation after bracket the rotation
            // and scale, so they act about (pivotX, pivotY).
            Matrices.translate(matrix, -pivotX, -pivotY)
            matrixDirty = false
        }

        if (pathDirty) {
            if (pathData.isNotEmpty()) {
                // The path object is created once and kept, and pathData is added to it; pathDirty
                // is cleared even when pathData is empty.
                val path = this.path ?: PathBuilders.create().also {
                    this.path = it
                }
                PathUtils.addPathNodes(data = pathData, path = path)
            }
            pathDirty = false
        }

        val drawParams = state.drawParams()

        val saveTime = drawParams.saveTime()
        // The canvas is saved before the matrix and clip are applied and restored to saveTime in
        // finally, so they do not reach siblings, even if a child throws.
        drawParams.canvas().save()
        try {
            val transform = drawParams.transform
            val matrix = matrix
            if (matrix != null) {
                transform.context.canvas().concat(matrix)
            }

            val path = path
            if (pathData.isNotEmpty() && path != null) {
                transform.clipPath(path)
            }

            children.forEach {
                it.bindState(state)
            }
        } finally {
            drawParams.restore(saveTime)
        }
    }

    fun insertChild(index: Int, child: ChangeNotifier) {
        // An index inside the list replaces the child there and any other index appends, so index
        // 5 on a two-child list puts the child at 2.
        if (index < children.size) {
            children[index] = child
        } else {
            children.add(child)
        }

        inheritTint(child)
        child.setChangeListener(childrenChangedListener)
        notifyChanged()
    }

    private fun updateTint(color: Long) {
        if (!clipEnabled || color == Color.Unspecified.value) {
            return
        }

        if (tintColor == Color.Unspecified.value) {
            tintColor = color
            return
        }

        // Only RGB is compared, so a half-transparent red after an opaque red keeps the tint,
        // while a later blue turns clipEnabled off; nothing in this class sets it back to true.
        if (red(tintColor) != red(color) || green(tintColor) != green(color) ||
            blue(tintColor) != blue(color)
        ) {
            clipEnabled = false
            tintColor = Color.Unspecified.value
            return
        }
    }

    private fun inheritTint(child: ChangeNotifier) {
        if (child is ClickPathNode) {
            val fillTint = child.fillBrush
            
            // Null brushes are ignored, a SolidColor merges its color, and any other brush type
            // turns tint tracking off.
            if (clipEnabled && fillTint != null) {
                if (fillTint is SolidColor) {
                    updateTint(fillTint.value)
                } else {
                    clipEnabled = false
                    tintColor = Color.Unspecified.value
                }
            }
            
            val strokeTint = child.strokeBrush
            if (clipEnabled && strokeTint != null) {
                if (strokeTint is SolidColor) {
                    updateTint(strokeTint.value)
                } else {
                    clipEnabled = false
                    tintColor = Color.Unspecified.value
                }
            }
        } else if (child is VGroup) {
            // A nested group is merged only when both it and this group still track one color;
            // updateTint ignores an Unspecified tint from that group.
            if (child.clipEnabled && clipEnabled) {
                updateTint(child.tintColor)
            } else {
                clipEnabled = false
                tintColor = Color.Unspecified.value
            }
        }
    }

    override fun toString() = buildString {
        append("VGroup: ")
        append(name)

        for (node in children) {
            append("\t")
            append(node.toString())
            append("\n")
        }
    }

    override fun getChangeListener() = changeListener

    override fun setChangeListener(listener: ((ChangeNotifier) -> Unit)?) {
        changeListener = listener
    }
}
