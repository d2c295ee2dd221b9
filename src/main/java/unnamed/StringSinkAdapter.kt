/*
 * Adapts a LinkRouter to StringListener by routing each accepted string.
 */
package unnamed

class StringSinkAdapter(private val delegate: LinkRouter) : StringListener {
    override fun accept(value: String) {
        delegate.route(value)
    }
}
