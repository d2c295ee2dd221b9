/*
 * Pads its content using padding held in two snapshot states. Both states start as the constructor
 * padding. updateLocals reads the provided padding and stores DifferenceMeasure of the two for
 * measuring, plus MaxIntrinsicsUnion of them, which getState exposes. measure offsets the
 * constraints by the padding, measures the child, adds the padding back and passes the start and
 * top padding to LayoutPlacer.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.MeasureScope

class PaddingModifier(val paddingValues: PaddingsProvider) :
    IntrinsicSizeModifier2,
    LayoutModifier,
    KeyedModifierNode<PaddingsProvider> {

    val paddingState = mutableStateOf(this.paddingValues)
    val localsState = mutableStateOf(this.paddingValues)

    /**
     * Equality and hashing use only the constructor padding and ignore both state values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaddingModifier) return false
        return other.paddingValues == paddingValues
    }

    override fun hashCode(): Int = paddingValues.hashCode()

    override fun updateLocals(scope: LocalsReadScope) {
        val newPadding = scope.read(PaddingsProviderKey)
        paddingState.value = DifferenceMeasure(paddingValues, newPadding)
        localsState.value = MaxIntrinsicsUnion(newPadding, paddingValues)
    }

    override fun getState(): PaddingsProvider = localsState.value

    override val key = PaddingsProviderKey

    override fun MeasureScope.measure(measurable: Measurable, constraints: AxisConstraints): LayoutState {
        val padding = paddingState.value
        val leftPadding = padding.startPadding(this, layoutDirection)
        val topPadding = padding.topPadding(this)
        val rightPadding = padding.endPadding(this, layoutDirection)
        val bottomPadding = padding.bottomPadding(this)
        val horizontalPadding = rightPadding + leftPadding
        val verticalPadding = topPadding + bottomPadding

        val updatedAxisConstraints = constraints.offset(
            -horizontalPadding,
            -verticalPadding
        )

        val placeable = measurable.measure(updatedAxisConstraints)

        // The first value is the constrained width and goes first to layout; the second is the
        // height. For example, a child 100 wide with 8 start and 8 end padding gives 116 before
        // constraining.
        val height = constraints.constrainWidth(placeable.width + horizontalPadding)
        val width = constraints.constrainHeight(placeable.height + verticalPadding)

        return layout(height, width, emptyMap(), LayoutPlacer(leftPadding, topPadding, placeable))
    }
}
