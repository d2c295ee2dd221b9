/*
 * Composable lambda that forwards its captured content to wrapperContent, skipping when the
 * composer reports the group unchanged.
 */
package unnamed

import androidx.compose.runtime.Composer

class ContentWrapperComposable(
    @JvmField val wrapperContent: ng3,
    @JvmField val content: cy1
): tx6<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        val intValue = (changed as Number).toInt()
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
            // Passing 0 as the changed flags leaves the callee to check content itself.
            wrapperContent.invoke(content, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return n8i.a
    }
}
