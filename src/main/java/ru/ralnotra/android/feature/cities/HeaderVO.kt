/*
 * A header item; contentHash reflects position, permission and auto-selection flags.
 */
package ru.ralnotra.android.feature.cities

data class HeaderVO(
    val position: Int,
    val hasPermission: Boolean,
    val isCityAutoSelectionEnabled: Boolean
) : ICity {
    override val id = "-2"
    override val contentHash = hashCode()
}
