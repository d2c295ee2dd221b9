/*
 * Writes a Palette through PaletteParcelable into an Android parcel and reads it back, running
 * under Robolectric so a real Parcel is used. Every colour in both palettes is distinct, so a
 * colour read back into the wrong slot would make the palettes unequal.
 */
package ru.evtatia.sdk.two_fa.parcelable

import android.os.Parcel
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.guiCompose.theme.BackgroundColors
import ru.evtatia.sdk.guiCompose.theme.Palette
import ru.evtatia.sdk.guiCompose.theme.ThemeColors
import ru.evtatia.sdk.guiCompose.theme.TypeColors
import ru.evtatia.sdk.guiCompose.theme.YooColors

/** The two-factor screens get the app's colours in a parcel: every colour must come back in its slot. */
@RunWith(RobolectricTestRunner::class)
class PaletteParcelableTest {

    /**
     * Gives every colour its own value: opaque black plus a counter starting at seed. colors(1)
     * uses 0xFF000001 to 0xFF000020 over its 32 colours, and colors(100) starts at 0xFF000064, so
     * the two never overlap.
     */
    private fun colors(seed: Long): YooColors {
        var n = seed
        fun next() = Color(0xFF000000 + (n++))
        return YooColors(
            type = TypeColors(next(), next(), next(), next(), next(), next(), next(), next(), next(), next()),
            background = BackgroundColors(
                next(), next(), next(), next(), next(), next(), next(), next(),
                next(), next(), next(), next(), next(), next(), next(), next()
            ),
            theme = ThemeColors(next(), next(), next(), next(), next(), next())
        )
    }

    @Test
    fun paletteComesBackFromParcel() {
        val palette = Palette(light = colors(1), dark = colors(100))
        val parcel = Parcel.obtain()
        parcel.writeParcelable(PaletteParcelable(palette), 0)
        parcel.setDataPosition(0)

        @Suppress("DEPRECATION")
        val read = parcel.readParcelable<PaletteParcelable>(PaletteParcelable::class.java.classLoader)!!

        assertEquals(palette, read.value)
    }
}
