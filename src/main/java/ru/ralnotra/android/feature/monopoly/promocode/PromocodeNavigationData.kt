/*
 * Bundles the navigation origin with the sticker and prize-partner ids passed together.
 */
package ru.ralnotra.android.feature.monopoly.promocode

import ru.ralnotra.android.feature.monopoly.shared.NavigationFrom

data class PromocodeNavigationData(
    val from: NavigationFrom,
    val stickerId: String,
    val prizePartnerId: String
)
