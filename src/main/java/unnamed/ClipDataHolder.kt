/*
 * Wraps one Android ClipData value as a read-only property, with no other behavior.
 */
package unnamed

import android.content.ClipData

class ClipDataHolder(val clipData: ClipData)
