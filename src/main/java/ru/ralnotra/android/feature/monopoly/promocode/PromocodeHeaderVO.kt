/*
 * A header row for the promocode list, whose id defaults to "header".
 */
package ru.ralnotra.android.feature.monopoly.promocode

data class PromocodeHeaderVO(
    override val id: Any = "header"
) : IPromocodeDetail {
    override val contentHash = hashCode()
}
