/*
 * Encodes each pickup type as a tag string for preferences and parses it back. Types without data
 * use fixed tags, while table and parking types append their fields after '|'. Parsing tries the
 * fixed tags first, then splits on '|'.
 */
package ru.ralnotra.android.datasource.pref.serializer

import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.ordering.Vehicle
import ru.ralnotra.android.datasource.pref.LivePreferences

class PickUpTypeSerializer : LivePreferences.Serializer<PickUpType> {
    override fun deserialize(string: String?): PickUpType? {
        return string?.asPickUpType()
    }

    override fun serialize(value: PickUpType?): String? {
        return value?.asString()
    }

    private fun PickUpType.asString() = when (this) {
        PickUpType.NightWindow -> "nightWindow"
        PickUpType.McAuto -> "mcAuto"
        PickUpType.FromCell -> "fromCell"
        is PickUpType.AtCounter -> when (this) {
            PickUpType.AtCounter.InBag -> "atCounterInBag"
            PickUpType.AtCounter.OnTray -> "atCounterOnTray"
        }
        is PickUpType.AtTable -> "atTableOnTray|$number"
        is PickUpType.AtParking -> "atParking|${number ?: ""}|${plate.orEmpty()}|${color ?: ""}"
    }

    private fun String.asPickUpType(): PickUpType? {
        when (this) {
            "nightWindow" -> return PickUpType.NightWindow
            "mcAuto" -> return PickUpType.McAuto
            "fromCell" -> return PickUpType.FromCell
            "atCounterInBag" -> return PickUpType.AtCounter.InBag
            "atCounterOnTray" -> return PickUpType.AtCounter.OnTray
        }

        // That example splits into atParking, 5 and two empty parts. An unknown tag, or a table
        // tag with no second part, yields null.
        val list = split('|', limit = 4)
        return when (list.getOrNull(0)) {
            "atTableOnTray" -> list.getOrNull(1)?.let(PickUpType.AtTable::OnTray)
            "atParking" -> {
                val number = list.getOrNull(1)?.toIntOrNull()
                val plate = list.getOrNull(2)?.takeIf(String::isNotBlank)
                // Empty fields read back as null. A blank plate is dropped, and valueOf throws on
                // an empty or unknown name, which runCatching turns into null.
                val color = list.getOrNull(3)?.let { runCatching { Vehicle.Color.valueOf(it) }.getOrNull() }

                PickUpType.AtParking(
                    number = number,
                    plate = plate,
                    color = color
                )
            }
            else -> null
        }
    }
}
