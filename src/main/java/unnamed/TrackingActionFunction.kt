/*
 * Kind 0 sets up the current web view screen through the payload; any other kind adds the payload
 * key with two default value types to the target builder.
 */
package unnamed

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

class TrackingActionFunction(val payload: Any, val kind: Int) : Function1<Any?, Any?> {
	override fun invoke(target: Any?): Any? {
		when (kind) {
			0 -> (payload as MainActivityCore).screenController().setupCurrentWebViewScreen()
			else -> {
				val key = payload as String
				(target as SchemaDefinition.Section.MethodBuilder).add(
					key,
					*arrayOf<ValueType>(
						ValueTypes.defaultType,
						ValueTypes.defaultType
					)
				)
			}
		}
		return Unit
	}
}
