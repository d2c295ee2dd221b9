/*
 * Singleton footer detail with id "footer", a content hash equal to its own hashCode, and equality
 * by identity only.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail

object FooterDetail: IDetail {
    val FOOTER_HASH = this.hashCode()

    override val contentHash: Int get() {
        return FOOTER_HASH
    }

    override val id: Any get() {
        return "footer"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return false
    }

}
