/*
 * A divider item whose contentHash depends only on position.
 */
package ru.ralnotra.android.feature.cities

data class DividerVO(
    val position: Int
) : ICity {
    override val id = "-3"
    override val contentHash = hashCode()
}
