/*
 * Parcels a Palette as its light set followed by its dark set, with YooColorsParceler handling
 * both.
 */
package ru.evtatia.sdk.two_fa.parcelable

import android.os.Parcel
import kotlinx.parcelize.Parceler
import ru.evtatia.sdk.guiCompose.theme.Palette

internal object PaletteParceler: Parceler<Palette> {
    override fun create(parcel: Parcel): Palette =
        Palette(
            light = with(YooColorsParceler) { create(parcel) },
            dark = with(YooColorsParceler) { create(parcel) }
        )

    /**
     * This order must match create, since the parcel has no marker between the two sets.
     */
    override fun Palette.write(parcel: Parcel, flags: Int) {
        with(YooColorsParceler) {
            light.write(parcel, flags)
            dark.write(parcel, flags)
        }
    }
}
