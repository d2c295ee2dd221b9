/*
 * Holds a shared empty EmptyDefaults instance and a single DefaultsImpl default.
 */
package unnamed

abstract class EmptyDefaults {
	companion object {
		val Empty = object : EmptyDefaults() {}
	}

	interface Defaults {
		companion object {
			val Default = DefaultsImpl()
		}
	}
}
