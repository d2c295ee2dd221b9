package sid.sdk.global.models

data class SIDFonts(
    val semiBoldResID: Int? = null,
    val mediumResID: Int? = null,
) {
    /**
     * Null arguments keep the existing font IDs. When nothing differs, the same instance is
     * returned instead of a copy.
     */
    fun copyNotNull(
        newSemiBoldResID: Int? = semiBoldResID,
        newMediumResID: Int? = mediumResID,
    ): SIDFonts {

        // Return self if everything is the same value
        if (newSemiBoldResID == semiBoldResID &&
            newMediumResID == mediumResID) return this

        // Else var newValues = NEW || PREV
        return copy(
            semiBoldResID = newSemiBoldResID ?: semiBoldResID,
            mediumResID = newMediumResID ?: mediumResID
        )
    }
}
