/*
 * Wraps a domain promocode as a list row, taking its id and hash by default.
 */
package ru.ralnotra.android.feature.monopoly.promocode

import ru.ralnotra.android.domain.monopoly.Promocode

data class PromocodeVO(
    val promocode: Promocode,
    override val id: Any = promocode.id,
    override val contentHash: Int = promocode.hashCode()
) : IPromocodeDetail
