/*
 * Converts ThemeColors to and from a Parcel as six unsigned longs, one per tint color, taken from
 * and turned back into Color values.
 */
package ru.evtatia.sdk.two_fa.parcelable

import android.os.Parcel
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parceler
import ru.evtatia.sdk.guiCompose.theme.ThemeColors

internal object ThemeColorsParceler : Parceler<ThemeColors> {

    override fun ThemeColors.write(parcel: Parcel, flags: Int) {
        parcel.writeULong(tint.value)
        parcel.writeULong(tintFade.value)
        parcel.writeULong(tintGhost.value)
        parcel.writeULong(tintBg.value)
        parcel.writeULong(tintCard.value)
        parcel.writeULong(tintSelection.value)
    }

    /**
     * Reads follow the order write uses, tint first and tintSelection last; a mismatch between the
     * two lists swaps colors without any error.
     */
    override fun create(parcel: Parcel): ThemeColors =
        ThemeColors(
            tint = Color(parcel.readULong()),
            tintFade = Color(parcel.readULong()),
            tintGhost = Color(parcel.readULong()),
            tintBg = Color(parcel.readULong()),
            tintCard = Color(parcel.readULong()),
            tintSelection = Color(parcel.readULong())
        )
}
