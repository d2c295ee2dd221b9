/*
 * Wraps either the system DisplayManager or a collectable flow, chosen by constructor;
 * getDisplayInfos needs the context form and observeDisplays the size form.
 */
package unnamed

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display

class DisplayProvider {
    // Holds the DisplayManager or the collectable flow, depending on the constructor used.
    val displayManager: Any?

    constructor(context: Context) {
        displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?
    }

    constructor(size: Int) {
        displayManager = CollectableFlows.of(IntArray(size))
    }

    suspend fun observeDisplays(displays: TableChangeCollector): Nothing {
        (displayManager as CollectableFlow).collect(displays)
    }

    /**
     * Skips the default and invalid display ids, so a device with only its built-in screen, or
     * with no DisplayManager, yields an empty list.
     */
    fun getDisplayInfos(): ArrayList<DisplayInfo> {
        val displayInfos = ArrayList<DisplayInfo>(1)
        (displayManager as DisplayManager?)?.let {
            it.displays.forEach { display ->
                val id = display.displayId
                if (id != Display.DEFAULT_DISPLAY && id != Display.INVALID_DISPLAY) {
                    displayInfos.add(DisplayInfo(id, display.name))
                }
            }
        }
        return displayInfos
    }
}
