/*
 * Blurs a bitmap in place with the RenderScript blur intrinsic, repeating the blur for the given
 * number of passes, and returns the same bitmap object. All RenderScript objects live only for one
 * call and are released in finally, even when a step throws.
 */
package ru.ralnotra.android.feature.monopoly.prize

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

/**
 * With passes of zero or less the loop never runs and the bitmap comes back unchanged.
 */
fun Bitmap.blur(context: Context, radius: Int, passes: Int = 1): Bitmap =
    rs(context, this, radius, passes)

private fun rs(
    context: Context,
    bitmap: Bitmap,
    radius: Int,
    passes: Int = 1
): Bitmap {

    var rs: RenderScript? = null
    var scriptIntrinsicBlur: ScriptIntrinsicBlur? = null
    var input: Allocation? = null
    var output: Allocation? = null

    try {
        rs = RenderScript.create(context)
        rs.messageHandler = RenderScript.RSMessageHandler()
        scriptIntrinsicBlur =
            ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        scriptIntrinsicBlur.setRadius(radius.toFloat())
        // Each pass blurs the bitmap in place
        for (i in 0 until passes) {
            // Allocations are created again on each pass; the previous pass's input and output are
            // destroyed here, and the last pass's in finally.
            input?.destroy()
            output?.destroy()
            input = Allocation.createFromBitmap(
                rs, bitmap,
                Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_SCRIPT
            )
            output = Allocation.createTyped(rs, input.type)
            scriptIntrinsicBlur.setInput(input)
            scriptIntrinsicBlur.forEach(output)
            // Writing the result back into the bitmap makes the next pass blur the already blurred
            // pixels.
            output.copyTo(bitmap)
        }
    } finally {
        rs?.destroy()
        input?.destroy()
        output?.destroy()
        scriptIntrinsicBlur?.destroy()
    }
    return bitmap
}
