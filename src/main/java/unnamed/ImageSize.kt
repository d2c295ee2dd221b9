package unnamed

/**
 * An image size: either a fixed size in pixels or undefined.
 */
sealed interface ImageSize {

    /**
     * Indicates the image size has not been specified.
     */
    object ImageSizeUndefined : ImageSize {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ImageSizeUndefined
        }

        /**
         * This is a fixed constant because all instances compare equal.
         */
        override fun hashCode(): Int = -2093724603

        override fun toString(): String = "Undefined"
    }

    /**
     * A size of [px] pixels.
     */
    @Immutable
    class ImageSizePixels(@JvmField val px: Int) : ImageSize {
        /**
         * Equality depends only on px, matching hashCode.
         */
        override fun equals(other: Any?): Boolean = other is ImageSizePixels && px == other.px

        override fun hashCode(): Int = px.hashCode()

        override fun toString(): String = "Pixels(px=$px)"
    }
}
