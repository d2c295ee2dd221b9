/*
 * Turns JSON colour names, such as "dark blue" for DARK_BLUE, into constants that each carry an
 * Int colour value.
 */
package ru.ralnotra.android.datasource.api.model

import com.google.gson.annotations.SerializedName

enum class MonopolyPrizeColor(
    val value: Int
) {

    @SerializedName("green")
    GREEN(0xFF264F36.toInt()),

    @SerializedName("orange")
    ORANGE(0xFFEE7203.toInt()),

    @SerializedName("blue")
    BLUE(0xFF8CC8C8.toInt()),

    @SerializedName("dark blue")
    DARK_BLUE(0xFF00577A.toInt()),

    @SerializedName("red")
    RED(0xFFFB471F.toInt()),

    @SerializedName("yellow")
    YELLOW(0xFFFAB414.toInt()),

    @SerializedName("brown")
    BROWN(0xFF6C3F29.toInt()),

    @SerializedName("pink")
    PINK(0xFFE2458E.toInt())

}
