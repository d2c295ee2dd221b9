/*
 * Immutable set of optional transition effects, a hold flag and an extra effect map.
 */
package unnamed

data class TransitionData(
    val fade: FadeEffect? = null,
    val slide: SlideEffect? = null,
    val changeSize: ChangeSizeEffect? = null,
    val scale: ScaleEffect? = null,
    val hold: Boolean = false,
    val effectsMap: Map<Any?, Any?> = emptyMap()
) {
}
