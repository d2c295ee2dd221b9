/*
 * Parcels a YooColors theme by delegating to three group parcelers in a fixed order: type,
 * background, then theme colors.
 */
package ru.evtatia.sdk.two_fa.parcelable

import android.os.Parcel
import kotlinx.parcelize.Parceler
import ru.evtatia.sdk.guiCompose.theme.YooColors

internal object YooColorsParceler : Parceler<YooColors> {

    override fun create(parcel: Parcel): YooColors {
        return YooColors(
            type = TypeColorsParceler.create(parcel),
            background = BackgroundColorsParceler.create(parcel),
            theme = ThemeColorsParceler.create(parcel)
        )
    }

    override fun YooColors.write(parcel: Parcel, flags: Int) {
        // with() brings each write extension into scope, and the order must match create().
        with(TypeColorsParceler) { type.write(parcel, flags) }
        with(BackgroundColorsParceler) { background.write(parcel, flags) }
        with(ThemeColorsParceler) { theme.write(parcel, flags) }
    }
}
