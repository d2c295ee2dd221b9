/*
 * Coroutine body that moves a button's elevation animatable to a target value. invoke clones the
 * captured state through create and runs invokeSuspend. invokeSuspend is a state machine: label
 * records which of two suspending branches is pending. A disabled button sets the value directly.
 * An enabled one animates through g65.a, starting from an interaction inferred from the current
 * elevation.
 */
package unnamed

@ac4(c = "androidx.compose.material.DefaultButtonElevation\$elevation\$2\$1", f = "Button.kt", l = [551, 560], m = "invokeSuspend")
class ElevationLambda(
    @JvmField val animatable: uj0<ew4, vm0>,
    @JvmField val elevation: Float,
    @JvmField val enabled: Boolean,
    @JvmField val defaultElevation: od4,
    @JvmField val interactionSource: pn8?,
    completion: hx3<in ElevationLambda>?
) : q7h(2, completion), tx6<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the first run, 1 after the disabled-path call, 2 after the animated
     * path. Any other value reports an illegal state.
     */
    @JvmField
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: hx3<*>): hx3<n8i> {
        return ElevationLambda(animatable, elevation, enabled, defaultElevation, interactionSource, completion as hx3<in ElevationLambda>) as hx3<n8i>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as n04, p2 as hx3<*>) as ElevationLambda).invokeSuspend(n8i.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        var interaction: pn8? = null
        // On resume with label 1 or 2, the result is only checked through l8f.b and the coroutine
        // finishes. All work happens on the first pass.
        if (label != 0) {
            if (label != 1 && label != 2) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            l8f.b(result)
        } else {
            l8f.b(result)
            val animatable = this.animatable
            val value = ((animatable.e as rdg).value as ew4).a
            val elevation = this.elevation
            // Nothing runs when the current value already equals the target elevation.
            if (!ew4.a(value, elevation)) {
                val coroutineSuspended = p04.COROUTINE_SUSPENDED
                if (!enabled) {
                    // Jump straight to the new elevation
                    val target = ew4(elevation)
                    this.label = 1
                    // Returning COROUTINE_SUSPENDED hands control back, and a later resume takes
                    // the label 1 path.
                    if (animatable.e(this, target) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                } else {
                    // The interaction matching the current elevation is where the animation starts from
                    val state = ((animatable.e as rdg).value as ew4).a
                    // Matching the default elevation yields the wxd.b(0L) interaction. Otherwise
                    // the checks below pick other interactions, and interaction stays null when
                    // none match.
                    if (ew4.a(state, defaultElevation.b)) {
                        interaction = wxd.b(0L)
                    } else if (ew4.a(state, 4.0f)) {
                        interaction = g78()
                    } else if (ew4.a(state, 4.0f)) {
                        interaction = hn6()
                    }
                    this.label = 2
                    if (g65.a(animatable, elevation, interaction, interactionSource, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
            }
        }
        return n8i.a
    }
}
