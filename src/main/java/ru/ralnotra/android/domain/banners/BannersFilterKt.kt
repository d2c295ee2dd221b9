/*
 * Keeps the banners a BannersFilter accepts for the given screens, building it from
 * Calendar.getInstance() on each call so the current moment and default time zone apply.
 */
@file:JvmName("BannersFilterKt")

package ru.ralnotra.android.domain.banners

import androidx.annotation.VisibleForTesting

import java.util.Calendar

import ru.ralnotra.android.common.model.banners.Screen
import ru.ralnotra.android.datasource.api.model.BannerDto

/**
 * Фильтрует баннеры по типу отображения
 */
@VisibleForTesting
fun List<BannerDto>.filtrateBannersDto(vararg screen: Screen): List<BannerDto> {
    val filter = BannersFilter(Calendar.getInstance(), screen.toList())
    return this.filter(filter::isValid)
}
