/*
 * Models monopoly list entries as a sealed hierarchy of category headers and products. Both
 * classes define value equality by hand: a category by its name, a product by id, image, title and
 * sticker count. Two separate instances with the same fields therefore compare equal and hash
 * alike.
 */
package unnamed

import ru.ralnotra.android.common.model.Image

sealed class MonopolyItem2 {

    class MonopolyProductCategory(val name: String) : MonopolyItem2() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MonopolyProductCategory) return false

            if (name != other.name) return false

            return true
        }

        /**
         * Uses only the name, matching equals.
         */
        override fun hashCode(): Int {
            return name.hashCode()
        }

        override fun toString(): String {
            return "MonopolyProductCategory(name=$name)"
        }
    }

    class MonopolyProduct(
        val stickerCount: Int,
        val id: String,
        val title: String,
        val image: Image,
    ) : MonopolyItem2() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MonopolyProduct) return false

            if (id != other.id) return false
            if (image != other.image) return false
            if (title != other.title) return false
            if (stickerCount != other.stickerCount) return false

            return true
        }

        /**
         * Folds the same four fields as equals, in the same order, multiplying by 31 at each step.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + image.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + stickerCount.hashCode()
            return result
        }

        override fun toString(): String {
            return "MonopolyProduct(id=$id, image=$image, title=$title, stickerCount=$stickerCount)"
        }
    }

}
