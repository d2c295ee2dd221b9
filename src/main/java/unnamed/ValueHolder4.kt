/*
 * Wraps one ConfigSource, which Java sees as a plain field.
 */
package unnamed

class ValueHolder4(
    @JvmField val holder: ConfigSource,
)
