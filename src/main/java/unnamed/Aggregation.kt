/*
 * An aggregation turns a list of cell flows into one flow: Constant ignores the cells and returns
 * its stored flow, while Function hands the cells to its lambda.
 */
package unnamed

sealed class Aggregation {
    abstract fun evaluate(cells: List<ObservableFlow<*>>): ObservableFlow<*>

    class Constant(val value: ObservableFlow<*>) : Aggregation() {
        override fun evaluate(cells: List<ObservableFlow<*>>) = value

        override fun equals(other: Any?): Boolean = other is Constant && other.value == value

        override fun hashCode(): Int = value.hashCode()
    }

    class Function(val function: (cells: List<ObservableFlow<*>>) -> ObservableFlow<*>) : Aggregation() {
        override fun evaluate(cells: List<ObservableFlow<*>>) = function(cells)
    }
}
