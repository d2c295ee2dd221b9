/*
 * Pairs a resource-backed pickup text with an icon value.
 */
package unnamed

import ru.ralnotra.android.common.ui.ResourceString

data class PickupDetails(val text: ResourceString, val icon: Int)
