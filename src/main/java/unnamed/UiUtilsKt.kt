/*
 * UI helpers that pack two Ints into a Long, clear focus, build LayoutParams from a builder block,
 * and turn a packed Int pair into a packed Float pair. Packed pairs keep the first value in the
 * high 32 bits and the second in the low 32 bits.
 */
package unnamed

import android.view.View
import androidx.fragment.app.FragmentActivity

fun Int.packIntPair(other: Int): Long {
    val high = this.toLong() shl 32
    // Masking stops a negative second value from sign-extending over the high half:
    // 1.packIntPair(-1) gives 0x00000001FFFFFFFF.
    val low = other.toLong() and 0xFFFFFFFFL
    return high or low
}

fun FragmentActivity.hideKeyboard() {
    val content = findViewById<View>(android.R.id.content)
    content?.resetView()
    currentFocus?.clearFocus()
}

fun buildOptions(block: LayoutParamsBuilder.() -> Unit): LayoutParams {

    val params = LayoutParamsBuilder()
    params.apply(block)
    val options = params.builder
    options.needsLayout = params.needsLayout
    options.needsMeasure = params.needsMeasure

    // With a tag, the position becomes the hash of the key built from the tag's class, and any
    // position set in the block is ignored.
    if (params.tag != null) {
        val tag = params.tag!!
        options.expanded = params.expanded
        options.focused = params.focused
        options.tag = tag
        options.position = ComposedItemsUtil.key(tag::class).hash()
    } else {
        options.position = params.position
        options.expanded = params.expanded
        options.focused = params.focused
    }

    val optionsTag = options.tag
    return if (optionsTag != null) {
        LayoutParams(
            options.needsLayout,
            options.needsMeasure,
            ComposedItemsUtil.key(optionsTag::class).hash(),
            options.expanded,
            options.focused,
            options.layoutFlag,
            options.measureFlag,
        ).apply { this.tag = optionsTag }
    } else {
        LayoutParams(
            options.needsLayout,
            options.needsMeasure,
            options.position,
            options.expanded,
            options.focused,
            options.layoutFlag,
            options.measureFlag,
        )
    }
}

/**
 * Reads both halves as signed Ints, converts each to Float, and repacks their raw float bits in
 * the same order, so high 2 and low 3 become the bit patterns of 2.0f and 3.0f.
 */
fun Long.intPairToFloatPair(): Long {
    // Извлекаем старшие биты (Int) и конвертируем в Float
    val high = (this shr 32).toInt().toFloat()
    // Извлекаем младшие биты (Int) и конвертируем в Float
    val low = (this and 0xFFFFFFFFL).toInt().toFloat()

    val lowBits = (low.toRawBits().toLong() and 0xFFFFFFFFL) // Младшие
    val highBits = (high.toRawBits().toLong() and 0xFFFFFFFFL)  // Старшие

    return (highBits shl 32) or lowBits
}
