/*
 * Key describing a requested typeface. Equality and hash compare all five fields, and toString
 * prints style and synthesis codes by name.
 */
package unnamed

class TypefaceRequest(
    val fontFamily: FontFamilies?,
    val fontWeight: FontWeight,
    val fontStyle: Int,
    val fontSynthesis: Int,
    val resourceLoaderCacheKey: Any?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypefaceRequest) return false
        // Two requests differing only in cache key, such as null versus a key, are not equal.
        return fontFamily == other.fontFamily &&
                fontWeight == other.fontWeight &&
                fontStyle == other.fontStyle &&
                fontSynthesis == other.fontSynthesis &&
                resourceLoaderCacheKey == other.resourceLoaderCacheKey
    }

    override fun hashCode(): Int {
        // Null family and null cache key both hash as 0, so a request with both null still hashes
        // from its three other fields.
        var result = fontFamily?.hashCode() ?: 0
        result = 31 * result + fontWeight.hashCode()
        result = 31 * result + fontStyle.hashCode()
        result = 31 * result + fontSynthesis.hashCode()
        result = 31 * result + (resourceLoaderCacheKey?.hashCode() ?: 0)
        return result
    }

    // Style and synthesis codes are printed by their names
    override fun toString(): String {
        // Any style code other than 0 or 1, such as 2, prints as Invalid.
        val style = when (fontStyle) {
            0 -> "Normal"
            1 -> "Italic"
            else -> "Invalid"
        }
        val synthesis = when (fontSynthesis) {
            0 -> "None"
            1 -> "Weight"
            2 -> "Style"
            // Codes outside the four listed, such as 3, print as Invalid.
            65535 -> "All"
            else -> "Invalid"
        }
        return "TypefaceRequest(fontFamily=$fontFamily, fontWeight=$fontWeight, fontStyle=$style, " +
                "fontSynthesis=$synthesis, resourceLoaderCacheKey=$resourceLoaderCacheKey)"
    }
}
