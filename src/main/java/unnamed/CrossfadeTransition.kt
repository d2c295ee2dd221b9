/*
 * Builds a fade-in drawable from a request's drawable and dispatches it as a transition, while the
 * nested factory decides per result whether to crossfade or use NoFadeTransition. The factory
 * crossfades only successful results that were not served from the memory cache. Both the
 * transition and the factory reject a duration of zero or less at construction.
 */
package unnamed

public class CrossfadeTransition(
    val target: ViewProvider2,
    val request: DescriptorProvider,
    val durationMillis: Int
) : Transition {

    init {
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {
        val scale = request.imageRequest.scale
        val isSuccess = request is SuccessResult
        // Only a SuccessResult can report a cached placeholder; for an ErrorResult this stays
        // false.
        val isPlaceholderCached = isSuccess && (request as SuccessResult).isPlaceholderCached

        // The start drawable is null, and the flag is passed negated, so an ErrorResult always
        // passes true here.
        val transitionDrawable = FadeDrawable(null, request.drawable, scale, durationMillis, !isPlaceholderCached)

        // Both result kinds dispatch the same drawable; any other DescriptorProvider throws.
        when (request) {
            is SuccessResult -> DrawableDispatcher.dispatch(transitionDrawable)
            is ErrorResult -> DrawableDispatcher.dispatch(transitionDrawable)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    public class Factory(
        public val durationMillis: Int
    ) : Transition.Factory {

        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        override fun create(target: ViewProvider2, result: DescriptorProvider): Transition {
            return when (result) {
                is SuccessResult -> when (result.dataSource) {
                    // Don't crossfade if the result was cached in memory.
                    DataSource2.MEMORY_CACHE -> NoFadeTransition(target, result)
                    // Crossfade the drawables.
                    else -> CrossfadeTransition(target, result, durationMillis)
                }
                else -> NoFadeTransition(target, result)
            }
        }
    }
}
