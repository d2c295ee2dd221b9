package unnamed

import androidx.compose.runtime.saveable.SaverScope

/**
 * Converts [Original] values into [Saveable] values and back.
 */
interface SaveableConverter<Original, Saveable> {
    /**
     * Converts [value] into a [Saveable] value.
     */
    fun toSaveable(context: SaverScope, value: Original): Saveable?

    /**
     * Restores the original [Original] value defined by this [SaveableConverter] implementation.
     */
    fun fromSaveable(value: Saveable): Original
}
