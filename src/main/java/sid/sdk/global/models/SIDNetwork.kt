package sid.sdk.global.models

data class SIDNetwork(
    val versionELK: String? = null,
    val headersELK: Map<String, String>? = null
) {
    /**
     * The headers map is compared with equals, so a map with equal contents returns this. A null
     * map keeps the previous headers.
     */
    fun copyNotNull(
        newVersionELK: String? = versionELK,
        newHeadersELK: Map<String, String>? = headersELK,
    ): SIDNetwork {

        // Return self if everything is the same value
        if (newVersionELK == versionELK &&
            newHeadersELK == headersELK) return this

        // Else var newValues = NEW || PREV
        return copy(
            versionELK = newVersionELK ?: versionELK,
            headersELK = newHeadersELK ?: headersELK
        )
    }
}
