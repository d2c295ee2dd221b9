package ru.ralnotra.android.datasource.api.model

import unnamed.Alias

/**
 * value is an ARGB int with full alpha.
 */
enum class MonopolyPrizeColor(
    val value: Int
) {

    @Alias("green")
    GREEN(0xFF264F36.toInt()),

    @Alias("orange")
    ORANGE(0xFFEE7203.toInt()),

    @Alias("blue")
    BLUE(0xFF8CC8C8.toInt()),

    @Alias("dark blue")
    DARK_BLUE(0xFF00577A.toInt()),

    @Alias("red")
    RED(0xFFFB471F.toInt()),

    @Alias("yellow")
    YELLOW(0xFFFAB414.toInt()),

    @Alias("brown")
    BROWN(0xFF6C3F29.toInt()),

    @Alias("pink")
    PINK(0xFFE2458E.toInt())

}
