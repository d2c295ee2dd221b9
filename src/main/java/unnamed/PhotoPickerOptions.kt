/*
 * Builds photo picker settings with the default filter and policy and a capped selection count.
 */
package unnamed

import android.os.Build
import android.provider.MediaStore

internal object PhotoPickerOptions {

    fun buildPickerOptions(): PhotoPickerConfig {
        // The platform limit is read on API 33 and later, or on API 30 and later with SDK
        // extension 2 or above; elsewhere the count is uncapped at Int.MAX_VALUE.
        val maxPickerItems = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkExtensionUtil.getExtensionVersion() >= 2) {
            MediaStore.getPickImagesMaxLimit()
        } else {
            Int.MAX_VALUE
        }
        return PhotoPickerConfig().also {
            it.mediaFilter = MediaFilter.Default
            it.maxSelectionCount = maxPickerItems
            it.selectionPolicy = SelectionPolicy.Default
        }
    }
}
