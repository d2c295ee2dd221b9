/*
 * Holds one inset type, identified by a bit key, as observable state. update copies that key's
 * insets and visibility from a snapshot, and the padding getters return the stored values,
 * ignoring density and layout direction.
 */
package unnamed

import androidx.compose.runtime.k

class NamedWindowInsets(
    val key: Int,
    val name: String
) : PaddingsProvider {

    val insetsState: StateValue = k.f(InsetValues.ZERO)

    val visibleState: StateValue = k.f(true)

    override fun getTop(density: DensityConverter): Int {
        return getInsets().top
    }

    override fun getRight(density: DensityConverter, layoutDirection: DirectionContext): Int {
        return getInsets().right
    }

    override fun getBottom(density: DensityConverter): Int {
        return getInsets().bottom
    }

    override fun getLeft(density: DensityConverter, layoutDirection: DirectionContext): Int {
        return getInsets().left
    }

    fun getInsets(): InsetValues = insetsState.value as InsetValues

    fun update(insets: InsetsSnapshot, types: Int) {
        // A types value of 0 updates every instance. Otherwise only a key whose bit is in types is
        // updated: key 2 updates for types 6 but not for types 1.
        if (types == 0 || (types and key) != 0) {
            insetsState.value = insets.impl.getInsets(key)
            visibleState.value = insets.impl.isVisible(key)
        }
    }

    /**
     * Equality and hash use only key, so two instances with different names or values are equal.
     */
    override fun hashCode(): Int {
        return key
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is NamedWindowInsets && key == other.key
    }

    override fun toString(): String {
        return buildString {
            append(name)
            append('(')
            append(getInsets().left)
            append(", ")
            append(getInsets().top)
            append(", ")
            append(getInsets().right)
            append(", ")
            append(getInsets().bottom)
            append(')')
        }
    }
}
