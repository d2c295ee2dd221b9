/*
 * Defines a sealed font-family hierarchy whose companion holds shared SystemFontFamily values for
 * the generic sans-serif, serif, monospace and cursive families, each paired with a display name.
 */
package unnamed

sealed class FontFamily {
    companion object {
        @JvmField
        val a = DefaultTypefaceResolver()

        @JvmField
        val SansSerif = SystemFontFamily("sans-serif", "FontFamily.SansSerif")

        @JvmField
        val Serif = SystemFontFamily("serif", "FontFamily.Serif")

        @JvmField
        val Monospace = SystemFontFamily("monospace", "FontFamily.Monospace")

        @JvmField
        val Cursive = SystemFontFamily("cursive", "FontFamily.Cursive")
    }

    /**
     * Contract that turns a family, weight, integer style and integer synthesis setting into a
     * ValueWithEnabled result.
     */
    interface a {
        fun a(
            fontFamily: FontFamily,
            fontWeight: FontWeight,
            fontStyle: Int,
            fontSynthesis: Int
        ): ValueWithEnabled
    }
}
