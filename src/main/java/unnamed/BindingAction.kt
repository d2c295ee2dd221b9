/*
 * Wraps ConstraintBinding.bind as a function that applies the stored measurer to each given
 * widget.
 */
package unnamed

class BindingAction(val measurer: ConstraintLayoutMeasurer) : (ValueSetter) -> Unit {

    override operator fun invoke(widget: ValueSetter) {
        ConstraintBinding.bind(widget, measurer)
    }
    
}
