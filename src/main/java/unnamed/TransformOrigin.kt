package unnamed

import androidx.compose.runtime.Immutable

@Immutable
@JvmInline
internal value class TransformOrigin internal constructor(val packedValue: Long) {
    companion object {
        /**
         * [TransformOrigin] with a `0.5f` pivot fraction for the x and y
         * axis.
         */
        val Center = transformOriginOf(0.5f, 0.5f)
    }

    override fun toString() = "TransformOrigin(packedValue=$packedValue)"
}
