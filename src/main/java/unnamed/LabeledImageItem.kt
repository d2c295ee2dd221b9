/*
 * List item that adds a resource-string label and an image logo.
 */
package unnamed

import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.ui.IResourceString

interface LabeledImageItem : IdentifiableListItem {
    val label: IResourceString
    val logo: Image
}
