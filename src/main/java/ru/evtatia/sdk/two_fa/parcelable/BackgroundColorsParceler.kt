/*
 * Converts a BackgroundColors set to and from a Parcel by writing each of its sixteen colors as
 * the unsigned long held in Color.value and rebuilding each Color from that number on read. The
 * parcel holds no field names or count, so create must read the colors in exactly the order write
 * wrote them.
 */
package ru.evtatia.sdk.two_fa.parcelable

import android.os.Parcel
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parceler
import ru.evtatia.sdk.guiCompose.theme.BackgroundColors

internal object BackgroundColorsParceler : Parceler<BackgroundColors> {

    /**
     * Constructor arguments are evaluated top to bottom, so the sixteen reads consume the parcel
     * in the order write produces, from default through iconBar.
     */
    override fun create(parcel: Parcel): BackgroundColors =
        BackgroundColors(
            default = Color(parcel.readULong()),
            card = Color(parcel.readULong()),
            divider = Color(parcel.readULong()),
            border = Color(parcel.readULong()),
            ghost = Color(parcel.readULong()),
            tone = Color(parcel.readULong()),
            inverse = Color(parcel.readULong()),
            success = Color(parcel.readULong()),
            alert = Color(parcel.readULong()),
            ghostAlert = Color(parcel.readULong()),
            actionRipple = Color(parcel.readULong()),
            actionRippleInverse = Color(parcel.readULong()),
            white = Color(parcel.readULong()),
            black = Color(parcel.readULong()),
            cardInverse = Color(parcel.readULong()),
            iconBar = Color(parcel.readULong())
        )

    /**
     * Adding, removing or moving a line here without the same change in create shifts every later
     * color into the wrong field.
     */
    override fun BackgroundColors.write(parcel: Parcel, flags: Int) {
        parcel.writeULong(default.value)
        parcel.writeULong(card.value)
        parcel.writeULong(divider.value)
        parcel.writeULong(border.value)
        parcel.writeULong(ghost.value)
        parcel.writeULong(tone.value)
        parcel.writeULong(inverse.value)
        parcel.writeULong(success.value)
        parcel.writeULong(alert.value)
        parcel.writeULong(ghostAlert.value)
        parcel.writeULong(actionRipple.value)
        parcel.writeULong(actionRippleInverse.value)
        parcel.writeULong(white.value)
        parcel.writeULong(black.value)
        parcel.writeULong(cardInverse.value)
        parcel.writeULong(iconBar.value)
    }
}
