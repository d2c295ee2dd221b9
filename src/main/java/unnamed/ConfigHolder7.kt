package unnamed

import kotlinx.coroutines.Dispatchers

internal class ConfigHolder7(
    private val config: ConfigSource
) {
    companion object {
        @JvmField
        val DEFAULT: LayoutDefaults

        init {
            // Reading this makes Dispatchers initialise before DEFAULT is assigned.
            Dispatchers.IO
            DEFAULT = LayoutDefaults.standard
        }
    }
}
