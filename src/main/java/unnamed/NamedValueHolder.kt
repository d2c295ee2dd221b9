/*
 * Concrete NamedValueBase that passes a name and two ValueSource values to its parent.
 */
package unnamed

class NamedValueHolder : NamedValueBase {
        constructor(name: String, first: ValueSource, second: ValueSource) : super(name, first, second)
}
