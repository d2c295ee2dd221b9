package unnamed

class FeatureStyle (
    val settings: FeatureSettings
){
    companion object {
        val DEFAULT_STYLE: CoroutineContexts

        init {
            // Reads the shared defaults before taking the style
            StyleDefaults.current
            // Set only once, when the companion object is first initialized.
            DEFAULT_STYLE = CoroutineContexts
        }
    }
}
