/*
 * A single function object whose action is chosen by t. With 0 it updates the screen controller of
 * a MainActivityCore and ignores p1; with any other value it sets p1's return type from the
 * string. A wrong type throws ClassCastException.
 */
package unnamed

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

class DispatchingFunction2(private val value: Any, private val t: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?){
        when (t){
            0 -> (value as MainActivityCore).screenController().update()
            else -> {
                val text = value as String
                (p1 as Signatures.Method.MethodBuilder).setReturnTypeAnnotated(text, ReturnAnnotations.DEFAULT)
            }
        }
    }
}
