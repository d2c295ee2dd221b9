package unnamed

import ru.evtatia.sdk.two_fa.Style

/**
 * An interface that declares that this object has a style, which can be obtained from
 * the [style] function.
 */
interface ProvidesStyle {
    /**
     * Fetch the style associated with this object.
     *
     * @return the [Style] associated with this object.
     */
    fun style(): Style
}
