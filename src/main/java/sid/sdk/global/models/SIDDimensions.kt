/*
 * Holds two optional integer dimensions and merges overrides into them, keeping the previous value
 * wherever an override is null.
 */
package sid.sdk.global.models

data class SIDDimensions(
    val elkHorizontalPadding: Int? = null,
    val elkSpaceUserInfoMini: Int? = null,
) {
    /**
     * A null argument never clears a field: with padding 16, passing null for it fails the
     * equality check and yields a copy still holding 16.
     */
    fun copyNotNull(
        newElkHorizontalPadding: Int? = elkHorizontalPadding,
        newElkSpaceUserInfoMini: Int? = elkSpaceUserInfoMini,
    ): SIDDimensions {

        // Return self if everything is the same value
        if (newElkHorizontalPadding == elkHorizontalPadding &&
            newElkSpaceUserInfoMini == elkSpaceUserInfoMini) return this

        // Else var newValues = NEW || PREV
        return copy(
            elkHorizontalPadding = newElkHorizontalPadding ?: elkHorizontalPadding,
            elkSpaceUserInfoMini = newElkSpaceUserInfoMini ?: elkSpaceUserInfoMini
        )
    }
}
