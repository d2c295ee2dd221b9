package unnamed

/**
 * Exposes StyleTokens' default style as a static field on this class.
 */
class ThemeHolder
{
    companion object {
        @JvmField val defaultStyle = StyleTokens.defaults.defaultStyle
    }
}
