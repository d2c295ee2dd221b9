/*
 * Holds one untyped value: a repository, a config store, or by default a wrapped empty map.
 */
package unnamed

internal class WrappedValue {
    val value: Any

    constructor() {
        value = ResultStates.wrapNullable(emptyMap<Any, Any>())
    }

    constructor(body: BigfestRepository) {
        value = body
    }

    constructor(body: ConfigStore) {
        value = body
    }
}
