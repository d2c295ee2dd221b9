/*
 * Creates a bitmap of the given size, with its config derived from format by ue0.b and its color
 * space mapped from the sb3.e descriptor. Sb3 entries that match a platform named space map to it
 * one to one, and BT2020 HLG and PQ are only tried on API 34 and up. Any other descriptor is
 * rebuilt as a ColorSpace.Rgb from its own fields, and a null descriptor falls back to sRGB. The
 * bitmap is returned wrapped in te0.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.os.Build

public object BitmapCreator {
    @JvmStatic
    public fun createBitmap(width: Int, height: Int, format: Int): te0 {
        // The descriptor is compared by equality against each sb3 constant in the chain below, in
        // order, until one matches.
        val colorSpace: q9f? = sb3.e
        ue0.b(format)
        // The Bitmap.Config handed to createBitmap comes from the integer format.
        val config = ue0.b(format)
        val space: ColorSpace

        if (colorSpace == sb3.e) {
            space = ColorSpace.get(ColorSpace.Named.SRGB)
        } else if (colorSpace == sb3.q) {
            space = ColorSpace.get(ColorSpace.Named.ACES)
        } else if (colorSpace == sb3.r) {
            space = ColorSpace.get(ColorSpace.Named.ACESCG)
        } else if (colorSpace == sb3.o) {
            space = ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
        } else if (colorSpace == sb3.j) {
            space = ColorSpace.get(ColorSpace.Named.BT2020)
        } else if (colorSpace == sb3.i) {
            space = ColorSpace.get(ColorSpace.Named.BT709)
        } else if (colorSpace == sb3.t) {
            space = ColorSpace.get(ColorSpace.Named.CIE_LAB)
        } else if (colorSpace == sb3.s) {
            space = ColorSpace.get(ColorSpace.Named.CIE_XYZ)
        } else if (colorSpace == sb3.k) {
            space = ColorSpace.get(ColorSpace.Named.DCI_P3)
        } else if (colorSpace == sb3.l) {
            space = ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
        } else if (colorSpace == sb3.g) {
            space = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
        } else if (colorSpace == sb3.h) {
            space = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
        } else if (colorSpace == sb3.f) {
            space = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
        } else if (colorSpace == sb3.m) {
            space = ColorSpace.get(ColorSpace.Named.NTSC_1953)
        } else if (colorSpace == sb3.p) {
            space = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
        } else if (colorSpace == sb3.n) {
            space = ColorSpace.get(ColorSpace.Named.SMPTE_C)
        } else {
            var platformSpace: ColorSpace? = null
            // BT2020_HLG and BT2020_PQ exist as named platform spaces only from API 34, so on
            // older devices those two entries fall through to the generic Rgb construction.
            if (Build.VERSION.SDK_INT >= 34) {
                platformSpace = if (colorSpace == sb3.v) {
                    ColorSpace.get(ColorSpace.Named.BT2020_HLG)
                } else if (colorSpace == sb3.w) {
                    ColorSpace.get(ColorSpace.Named.BT2020_PQ)
                } else {
                    null
                }
            }

            // no named platform space matched: build an RGB space from the definition
            space = platformSpace ?: if (colorSpace != null) {
                val name = colorSpace.a_6
                val whitePoint = colorSpace.d.a()
                val transfer = colorSpace.g
                // The descriptor's b through g fill the platform coefficients a through f, and its
                // a fills g, in the order the TransferParameters constructor takes them.
                val parameters = if (transfer != null) {
                    ColorSpace.Rgb.TransferParameters(
                        transfer.b, transfer.c, transfer.d, transfer.e, transfer.f, transfer.g, transfer.a
                    )
                } else {
                    null
                }
                if (parameters != null) {
                    ColorSpace.Rgb(name, colorSpace.h, whitePoint, parameters)
                } else {
                    // Without parametric transfer the space is built from primaries h, the white
                    // point, the OETF and EOTF wrapped by ib3 and jb3, and the value range e to f.
                    ColorSpace.Rgb(
                        name,
                        colorSpace.h,
                        whitePoint,
                        ib3(colorSpace.l),
                        jb3(colorSpace.o),
                        colorSpace.e,
                        colorSpace.f
                    )
                }
            } else {
                ColorSpace.get(ColorSpace.Named.SRGB)
            }
        }

        // With no display metrics and hasAlpha set to true, the bitmap gets the chosen config and
        // color space.
        val bitmap = Bitmap.createBitmap(null, width, height, config, true, space)
        return te0(bitmap)
    }
}
