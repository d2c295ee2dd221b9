/*
 * Converts a TypeColors palette of ten Color fields to and from a Parcel for kotlinx.parcelize, so
 * the palette can travel inside a parcelable object. create and write visit the fields in one
 * fixed order, primary first and disable last, and that position is the only link between a stored
 * value and its field.
 */
package ru.evtatia.sdk.two_fa.parcelable

import android.os.Parcel
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parceler
import ru.evtatia.sdk.guiCompose.theme.TypeColors

internal object TypeColorsParceler : Parceler<TypeColors> {

    override fun create(parcel: Parcel): TypeColors {
        // Each field takes the next value read from the parcel, and arguments are evaluated in
        // written order, so reordering these lines would swap colors.
        return TypeColors(
            primary = Color(parcel.readULong()),
            secondary = Color(parcel.readULong()),
            ghost = Color(parcel.readULong()),
            inverse = Color(parcel.readULong()),
            secondaryInverse = Color(parcel.readULong()),
            ghostInverse = Color(parcel.readULong()),
            success = Color(parcel.readULong()),
            alert = Color(parcel.readULong()),
            black = Color(parcel.readULong()),
            disable = Color(parcel.readULong())
        )
    }

    // Colors are stored as unsigned decimal strings, in the same order create() reads them.
    override fun TypeColors.write(parcel: Parcel, flags: Int) {
        parcel.writeString(primary.value.toString())
        parcel.writeString(secondary.value.toString())
        parcel.writeString(ghost.value.toString())
        parcel.writeString(inverse.value.toString())
        parcel.writeString(secondaryInverse.value.toString())
        parcel.writeString(ghostInverse.value.toString())
        parcel.writeString(success.value.toString())
        parcel.writeString(alert.value.toString())
        parcel.writeString(black.value.toString())
        parcel.writeString(disable.value.toString())
    }
}
