/*
 * Lets a Palette travel in a Parcel by handing its property to PaletteParceler.
 */
package ru.evtatia.sdk.two_fa.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import ru.evtatia.sdk.guiCompose.theme.Palette

@Parcelize
@TypeParceler<Palette, PaletteParceler>()
class PaletteParcelable(
    val value: Palette
): Parcelable
