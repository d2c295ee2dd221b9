/*
 * Lazily keeps only the classifier's VALUE-kind parameters, computed once on first access.
 */
package unnamed

internal abstract class ValueParameterHolder<out D>() {

    abstract val classifier: FunctionInfo<D>

    val valueParameters by lazy { classifier.parameters.filter { it.kind == CallableParameter.Kind.VALUE } }

    abstract fun isInlineClass(): Boolean
}
