/*
 * Base for anchors identified by an index plus an optional id, holding a list, a size limit of
 * 1000 and a rolling hash. Horizontal and vertical anchors compare by value within their own type
 * only, so two with equal fields but different types are never equal.
 */
package unnamed

abstract class ConstraintAnchors {

    val anchorList = ArrayList<Any>()
    var hash = 0
    val maxSize = 1000
    /**
     * Starts equal to maxSize; nothing here changes it later.
     */
    var capacity = maxSize

    class HorizontalAnchor {
        val index: Int
        val id: Int?

        constructor(index: Int, target: Int?) {
            this.id = target
            this.index = index
        }

        override fun toString(): String {
            return "HorizontalAnchor(id=$id, index=$index)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is HorizontalAnchor) return false

            // A null id equals only another null id, because == on Int? handles null.
            return id == other.id &&
                   index == other.index
        }

        override fun hashCode(): Int {
            var result = 0
            // id.hashCode() on a null Int? gives 0. With id 5 and index 2, result becomes 5, then
            // 31*5+2 = 157.
            result = 31 * result + id.hashCode()
            result = 31 * result + index
            return result
        }
    }

    class VerticalAnchor {
        val index: Int
        val id: Int?

        constructor(index: Int, target: Int?) {
            this.id = target
            this.index = index
        }

        override fun toString(): String {
            return "VerticalAnchor(id=$id, index=$index)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is VerticalAnchor) return false

            // Same value rules as HorizontalAnchor, but a HorizontalAnchor with equal fields still
            // fails the type check.
            return id == other.id &&
                   index == other.index
        }

        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + id.hashCode()
            result = 31 * result + index
            return result
        }

    }

    fun updateHash(value: Int) {
        // Done in Long so hash*1009 cannot overflow Int before the modulo. From 0, adding 7 gives
        // 7, then adding 3 gives 7*1009+3 = 7066.
        hash = ((hash.toLong() * 1009 + value) % 1000000007).toInt()
    }
}
