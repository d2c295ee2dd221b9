/*
 * Composable lambda that renders an icon button. Its click action is remembered across
 * recompositions and rebuilt only when the arguments array instance changes.
 */
package unnamed

import androidx.compose.runtime.Composer

class ArgsContentComposable(
    @JvmField val arguments: Array<Any?>,
    @JvmField val contentBuilder: IntState
): Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        val intValue = (changed as Number).toInt()
        // A value of 2 in the low two bits of changed means no input changed, which lets the
        // composer skip this group.
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
            val content: ng3 = ArgsContentSingletons.content
            val args = this.arguments
            val argsChanged = composer.changedInstance(args)
            var onClick = composer.rememberedValue()
            // Composer.Empty marks the first composition, when no remembered action exists yet.
            if (argsChanged || onClick === Composer.Empty) {
                onClick = ActionRunner(2, contentBuilder, args)
                composer.updateRememberedValue(onClick)
            }
            IconButtonKt2.iconButton(onClick as Function0<Unit>, null, null, 0L, 0L, null, composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
