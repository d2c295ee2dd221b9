package ru.evtatia.sdk.two_fa

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evtatia.sdk.two_fa.parcelable.PaletteParcelable

/**
 * Style class for manage application appearance.
 * It contains all public styling elements.
 */
@Parcelize
public data class Style(
    /**
     * Enable dark theme or not.
     */
    val darkTheme: Boolean = false,

    /**
     * Current color palette.
     */
    val palette: PaletteParcelable? = null,

    /**
     * Collection of custom font resources.
     */
    val fontResources: List<FontResource>? = null,
) : Parcelable
