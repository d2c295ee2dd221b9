/*
 * Builds a WindowManager layout-flag mask from three constructor options and compares instances by
 * that mask plus several derived booleans.
 */
package unnamed

import android.view.WindowManager

class SecureFlags(
    blackBoxOn: Boolean = false,
    readMode: ReadWriteSharedFlags = ReadWriteSharedFlags.Inherit,
    writeMode: Boolean = true,
) {
    init {
        SharedDefaults.DEFAULT
    }

    /**
     * The mask starts from FLAG_WATCH_OUTSIDE_TOUCH. It adds FLAG_NOT_FOCUSABLE when blackBoxOn is
     * false, FLAG_SECURE when readMode is SecureOn, and FLAG_LAYOUT_NO_LIMITS when writeMode is
     * false. With the defaults the result is FLAG_WATCH_OUTSIDE_TOUCH or FLAG_NOT_FOCUSABLE.
     */
    val flags = (if (!blackBoxOn) WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE else WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH).let {
        if (readMode == ReadWriteSharedFlags.SecureOn) (it or WindowManager.LayoutParams.FLAG_SECURE) else it
    }.let {
        if (!writeMode) (it or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) else it
    }

    val inherit = readMode == ReadWriteSharedFlags.Inherit

    /**
     * readEnabled, writeEnabled and sharedEnabled are always true, so in practice equals tells
     * instances apart only by flags and inherit.
     */
    val readEnabled = true

    val writeEnabled = true

    val sharedEnabled = true

    override fun hashCode(): Int {
        var result = flags
        result = 31 * result + inherit.hashCode()
        result = 31 * result + readEnabled.hashCode()
        result = 31 * result + writeEnabled.hashCode()
        result = 31 * result + sharedEnabled.hashCode()
        result = 31 * result + false.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SecureFlags) return false

        if (flags != other.flags) return false
        if (inherit != other.inherit) return false
        if (readEnabled != other.readEnabled) return false
        if (writeEnabled != other.writeEnabled) return false
        if (sharedEnabled != other.sharedEnabled) return false

        return true
    }
}
