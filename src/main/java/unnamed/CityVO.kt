/*
 * Immutable city entry whose content hash is its data-class hash, computed once.
 */
package unnamed

data class CityVO(
    override val id: String,
    val name: String,
    val checked: Boolean,
    val sortGroup: Int,
    val query: String?,
    val autoSelected: Boolean
) : Identifiable2 {

    private val cachedHash = hashCode()

    override val contentHash: Int get() = cachedHash
}
