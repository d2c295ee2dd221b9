package unnamed

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

class DispatchFunction4(
    private val target: Any?,
    private val kind: Int
) : Function1<Any, Unit> {
  override fun invoke(argument: Any) {
    // Kind 0 expects a MainActivityCore target and a list argument. Any other kind expects a
    // String target and a MethodBuilder. A wrong type throws ClassCastException.
    when (kind) {
      0 -> (target as MainActivityCore).getNavigator(RestaurantNavigator::class.java).showOptions(argument as List<*>)
      else -> {
        val builder = argument as SignatureBuilder.ClassBuilder.MethodBuilder
        builder.addParameter((target as String), EnhancementQualifiers.PARAMETER_QUALIFIERS)
        builder.addParameter((target as String), EnhancementQualifiers.PARAMETER_QUALIFIERS)
        builder.setReturnTypeAnnotated((target as String), EnhancementQualifiers.RETURN_QUALIFIERS)
      }
    }
  }
}
