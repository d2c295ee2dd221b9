/*
 * Box content lambda that passes the box's constraints, wrapped in bs3, to the resolver's
 * sizeState, then composes mainContent. The box scope and the captured values go to mainContent
 * bundled in ContentArgs. The body is skipped when the composer reports that nothing changed.
 */
package unnamed

import androidx.compose.runtime.Composer

class ComposableStateContent(
    @JvmField val constraintsSizeInfo: SuspendSource2,
    @JvmField val mainContent: ng3,
    @JvmField val ciceroneProvider: CoroutineScopeRef,
    @JvmField val blurBackground: Alignment2,
    @JvmField val scaleFunction: ScaleFunction
) : vx6<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val boxScope = scope as by1
        val composer = composerArg as Composer
        val intValue = (changed as Number).toInt()
        // If the caller left the scope bits (0xe) at zero, they are filled in: 4 when the box
        // scope changed, 2 when it did not.
        val dirty = if ((intValue and 0xe) == 0) intValue or (if (composer.changed(boxScope)) 4 else 2) else intValue
        // 0x5b masks the change bits; a result of exactly 18 means no tracked input changed, so
        // the group can be skipped.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Precondition: constraintsSizeInfo must be a ConstraintsSizeResolver, or this cast
            // throws.
            val stateConstraintsSizeResolver = constraintsSizeInfo as ConstraintsSizeResolver
            val constraints = boxScope.a()
            val sizeState = stateConstraintsSizeResolver.sizeState
            sizeState.k(null, bs3(constraints))
            mainContent.invoke(
                ContentArgs(
                    boxScope,
                    this.ciceroneProvider,
                    this.blurBackground,
                    this.scaleFunction
                ),
                composer,
                0
            )
        }
        return n8i.a
    }
}
