package unnamed

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

class ActionDispatcher4(
    val target: Any,
    val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Kind 0 needs a MainActivityCore and Unit; any other kind needs a String and MethodBuilder.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                p1 as Unit
                (target as MainActivityCore).mainNavigator.navigate()
            }
            else -> {
                target as String
                p1 as FunctionRegistry.MethodScope.MethodBuilder
                p1.setReturnTypeAnnotated(target, QualifierPresets.STANDARD, QualifierPresets.STANDARD)
            }
        }
    }
}
