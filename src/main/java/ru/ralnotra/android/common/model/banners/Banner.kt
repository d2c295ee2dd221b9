/*
 * Banner data: an id and an image, plus an optional transition, screen and sort order.
 */
package ru.ralnotra.android.common.model.banners

import ru.ralnotra.android.common.model.Image

data class Banner(
    val id: String,
    val image: Image,
    val transition: Transition?,
    val screen: Screen?,
    val sorting: Int?
)
