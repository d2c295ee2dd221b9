/*
 * Header row model for a detail list with a fixed id, whose equality and hash cover all five
 * constructor values. contentHash caches that hash when the item is built.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail

import ru.ralnotra.android.common.ui.ResourceString

class HeaderSectionItem(
    val title: Int,
    val address: String,
    val distance: Float,
    val buttonText: ResourceString,
    val isAddressChangeAvailable: Boolean
) : IDetail {

    override val id = "header_section"
    /**
     * Set once at construction. All fields are vals, so the cached value stays equal to
     * hashCode().
     */
    override val contentHash = hashCode()

    override fun toString() = "HeaderSectionVO(" +
            "title=$title, " +
            "address=$address, " +
            "distance=$distance, " +
            "buttonText=$buttonText, " +
            "isAddressChangeAvailable=$isAddressChangeAvailable" +
            ")"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderSectionItem) return false
        if (title != other.title) return false
        if (address != other.address) return false
        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, which agrees with
        // Float.hashCode used below.
        if (java.lang.Float.compare(distance, other.distance) != 0) return false
        if (buttonText != other.buttonText) return false
        if (isAddressChangeAvailable != other.isAddressChangeAvailable) return false
        return true
    }

    /**
     * Starts from the title Int and folds in each field with the usual 31 multiplier, in the same
     * field order that equals checks.
     */
    override fun hashCode(): Int {
        var result = title
        result = 31 * result + address.hashCode()
        result = 31 * result + distance.hashCode()
        result = 31 * result + buttonText.hashCode()
        result = 31 * result + isAddressChangeAvailable.hashCode()
        return result
    }
}
