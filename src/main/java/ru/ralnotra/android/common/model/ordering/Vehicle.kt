/*
 * Models a vehicle as a Parcelable plate and color, with a regex that validates plate text and
 * Decoro slots that mask plate input.
 */
package ru.ralnotra.android.common.model.ordering

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.ralnotra.android.common.model.R
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot
import ru.tinkoff.decoro.slots.SlotValidators

/**
 * Parcelize generates the Parcelable code from the two constructor properties.
 */
@Parcelize
data class Vehicle(
    val plate: String?,
    val color: Color?
) : Parcelable {

    /**
     * Each id is five uppercase Cyrillic letters, nameResId points to a string resource, and value
     * is a #rrggbb hex color.
     */
    enum class Color(val id: String, @StringRes val nameResId: Int, val value: String) {
        WHITE(id = "БЕЛЫЙ", nameResId = R.string.vehicle_color_white, value = "#ffffff"),
        GRAY(id = "СЕРЫЙ", nameResId = R.string.vehicle_color_gray, value = "#a3a3a3"),
        BLACK(id = "ЧЕРНЫ", nameResId = R.string.vehicle_color_black, value = "#000000"),
        BROWN(id = "КОРИЧ", nameResId = R.string.vehicle_color_brown, value = "#974b00"),
        BEIGE(id = "БЕЖЕВ", nameResId = R.string.vehicle_color_beige, value = "#f1deba"),
        RED(id = "КРАСН", nameResId = R.string.vehicle_color_red, value = "#fe0302"),
        YELLOW(id = "ЖЕЛТЫ", nameResId = R.string.vehicle_color_yellow, value = "#ffeb79"),
        GREEN(id = "ЗЕЛЕН", nameResId = R.string.vehicle_color_green, value = "#2ab26f"),
        BLUE(id = "СИНИЙ", nameResId = R.string.vehicle_color_blue, value = "#3244b6"),
        PURPLE(id = "ФИОЛЕ", nameResId = R.string.vehicle_color_purple, value = "#7f01ff")
    }

    companion object {

        /**
         * Null fails; otherwise matches() requires the whole string to fit plateRegex, so extra
         * leading or trailing characters fail.
         */
        fun isPlateValid(plate: String?): Boolean =
            plate != null && plateRegex.matches(plate)

        /**
         * One letter, three digits, two letters, then two or three digits, with optional
         * whitespace between groups; letters may be Cyrillic or Latin in either case, so "А 123 ВС
         * 77" and "a123bc777" both match.
         */
        val plateRegex =
            Regex(pattern = """[а-яА-Яa-zA-Z][\s]*\d{3}[\s]*[а-яА-Яa-zA-Z]{2}[\s]*\d{2,3}""")

        // Plate mask: letter, 3 digits, 2 letters, 2 digits, with hardcoded spaces between groups
        val plateSlots: Array<Slot> get() = arrayOf(
            Slot(null, SlotValidators.LetterValidator(true, true)),
            PredefinedSlots.hardcodedSlot(' ')
                .withTags(14779),
            PredefinedSlots.digit(),
            PredefinedSlots.digit(),
            PredefinedSlots.digit(),
            PredefinedSlots.hardcodedSlot(' ')
                .withTags(14779),
            Slot(null, SlotValidators.LetterValidator(true, true)),
            Slot(null, SlotValidators.LetterValidator(true, true)),
            PredefinedSlots.hardcodedSlot(' ')
                .withTags(14779),
            PredefinedSlots.digit(),
            PredefinedSlots.digit()
        )

    }

}
