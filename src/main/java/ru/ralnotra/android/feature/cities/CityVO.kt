/*
 * A city row; contentHash is computed once, at construction, from every constructor property,
 * including autoSelected.
 */
package ru.ralnotra.android.feature.cities

data class CityVO(
    override val id: String,
    val name: String,
    val checked: Boolean,
    val sortGroup: Int,
    val query: String? = null,
    var autoSelected: Boolean
) : ICity {
    override val contentHash = hashCode()
}
