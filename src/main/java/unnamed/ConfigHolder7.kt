package unnamed

internal class ConfigHolder7(
    private val config: ConfigSource
) {
    companion object {
        @JvmField
        val DEFAULT: LayoutDefaults

        init {
            // Reading this makes IoDispatcherHolder initialise before DEFAULT is assigned.
            IoDispatcherHolder.dispatcher
            DEFAULT = LayoutDefaults.standard
        }
    }
}
