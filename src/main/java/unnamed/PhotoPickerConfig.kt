/*
 * Holds the photo picker options: media filter, default tab and maximum selection count. The count
 * uses the platform picker limit on Tiramisu, or on R with SDK extension 2 or later.
 */
package unnamed

import android.os.Build
import android.provider.MediaStore

class PhotoPickerConfig {
    var mediaFilter: MediaPickerContract.MediaType = MediaPickerContract.ImageAndVideo

    // without the system photo picker limit the selection is unbounded
    var maxSelectionCount = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkExtensionUtil.getExtensionVersion() >= 2)
    ) {
        MediaStore.getPickImagesMaxLimit()
    } else {
        Int.MAX_VALUE
    }

    var selectionPolicy: MediaPickerContract.DefaultTab = MediaPickerContract.DefaultTab.PhotosTab
}
