package unnamed

/**
 * Converts [Original] values into [Saveable] values and back.
 */
interface SaveableConverter<Original, Saveable> {
    /**
     * Converts [value] into a [Saveable] value.
     */
    fun toSaveable(context: SettingsContext, value: Original): Saveable?

    /**
     * Restores the original [Original] value defined by this [SaveableConverter] implementation.
     */
    fun fromSaveable(value: Saveable): Original
}
