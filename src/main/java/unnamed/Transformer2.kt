/*
 * Contract for turning a TypeDescriptor plus a list of items into an untyped result.
 */
package unnamed

interface Transformer2<T> {
    fun transform(receiver: TypeDescriptor, receiver2 : ArrayList<T>) : Any?

}
