package unnamed

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

class ClickHandler15(
    private val value: Any,
    private val arity: Int
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        // With arity 0, value must be a MainActivityCore. With any other arity, value must be a
        // String and p1 a MethodBuilder, or the casts throw.
        when (arity) {
            0 -> {
                (value as MainActivityCore).binding.feedbackView.performHapticFeedback(1, 2)
                return Unit
            }
            else -> {
                val name = value as String
                val builder = p1 as MethodScope.ClassScope.MethodBuilder
                builder.addParameter(name, TypeQualifierPresets.standard)
                builder.addParameter(name, TypeQualifierPresets.standard)
                builder.setReturnTypeFrom(PrimitiveType.BOOLEAN)
                return Unit
            }
        }
    }
}
