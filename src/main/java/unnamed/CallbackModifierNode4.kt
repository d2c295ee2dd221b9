/*
 * Modifier node whose P reuses parent data if it is an sdf, otherwise makes sdf(0), and sets c to
 * d44.d(rippleBuilder).
 */
package unnamed

import androidx.compose.ui.Modifier

class CallbackModifierNode4 : Modifier.Node(), cgd {

    var rippleBuilder: ql1.a? = null

    override fun P(scope: cl4, parentData: Any?): Any? {
        return (parentData as? sdf ?: sdf(0)).also { factory ->
            factory.c = d44.d(rippleBuilder)
        }
    }
}
