/*
 * A delegating node whose state must be assigned before it is read, because reading an unset
 * lateinit throws.
 */
package unnamed

class SessionStateHolder : DelegatingNode() {

    lateinit var state: ModifierHolder
}
