/*
 * Value object holding a menu type, its time text, an image resource and a selected flag.
 * Equality, hashing and toString all use these four fields.
 */
package unnamed

import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.ui.ResourceString

class MenuTypeItem(
    menuType: MenuType,
    time: ResourceString,
    image: Int,
    selected: Boolean
) {
    private val menuType: MenuType

    private val time: ResourceString

    private val image: Int

    private val selected: Boolean

    /**
     * Equal only when all four fields match; the nested checks stop at the first field that
     * differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is MenuTypeItem) {
            val that: MenuTypeItem = other as MenuTypeItem
            if (menuType == that.menuType) {
                if (time == that.time) if (image == that.image) if (this.selected == that.selected) return true
            }
        }
        return false
    }

    /**
     * Combines the same four fields that equals compares, with factor 31, so equal items always
     * hash alike.
     */
    override fun hashCode(): Int {
        var result: Int = menuType.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun toString(): String {
        return "MenuTypeItemVO(menuType=" + menuType + ", time=" + time + ", image=" + image + ", selected=" + selected + ")"
    }

    /**
     * The fields have no initializers, so this block is where each one is set from the constructor
     * arguments.
     */
    init {
        this.menuType = menuType
        this.time = time
        this.image = image
        this.selected = selected
    }
}
