/*
 * Measures child widgets for a layout pass. Each call fills one shared Measurement with the
 * requested modes and sizes and passes it to a measure callback. The callback's results are then
 * copied back onto the widget. reset marks every child as needing measurement.
 */
package unnamed;

public class MeasurePassLayout extends ChildWidgetContainer {
    /**
     * One Measurement is reused for every child. measureChild copies its outputs straight away,
     * because the next call overwrites them.
     */
    public final ConstraintMeasurer.Measurement measurer = new ConstraintMeasurer.Measurement();
    /**
     * Filled from the nearest ancestor on the first measureChild call and reused on later calls.
     */
    public ConstraintMeasurer.Callback measureResult = null;
    public int lastWidth = 0;
    public int lastHeight = 0;
    public int minWidth = 0;
    public int minHeight = 0;
    public int maxWidth = 0;
    public int maxHeight = 0;
    public boolean needsMeasure = false;
    public int paddingX = 0;
    public int paddingY = 0;

    @Override
    public final void reset() {
        // Null slots in children are skipped; the loop runs over the first childCount entries
        // only.
        for (int i = 0; i < this.childCount; i++) {
            LayoutWidget widget = this.children[i];
            if (widget != null) {
                widget.measureRequested = true;
            }
        }
    }

    /**
     * An empty hook with no effect here; subclasses may override it.
     */
    public void onMeasured(int underlying_width, int underlying_height, int width, int height) {
    }

    public final void measureChild(LayoutWidget widget, LayoutWidget.DimensionMode horizontal_behavior, int horizontal_dimension, LayoutWidget.DimensionMode vertical_behavior, int vertical_dimension) {
        ConstraintMeasurer.Callback callback;
        ChildrenGroup parent = this.parent;
        // take the measure callback from the nearest parent container that provides one
        while (true) {
            // If no ancestor up the chain supplies a callback, callback stays null and the measure
            // call below throws NullPointerException, so some container above must provide one.
            callback = this.measureResult;
            if (callback == null) {
                if (parent != null) {
                    // the ancestor's callback is cached, and each ancestor visited must be a
                    // RootWidgetContainer or this cast throws
                    this.measureResult = ((RootWidgetContainer) parent).measureCallback;
                    parent = ((RootWidgetContainer) parent).parent;
                } else {
                    break;
                }
            } else {
                break;
            }
        }
        ConstraintMeasurer.Measurement measurement = this.measurer;
        measurement.horizontalMode = horizontal_behavior;
        measurement.verticalMode = vertical_behavior;
        measurement.horizontalSize = horizontal_dimension;
        measurement.verticalSize = vertical_dimension;
        // The callback is expected to write measuredWidth, measuredHeight, measuredHasBaseline and
        // measuredBaseline into the shared measurement.
        callback.measure(widget, measurement);
        widget.setWidth(this.measurer.measuredWidth);
        widget.setHeight(this.measurer.measuredHeight);
        ConstraintMeasurer.Measurement result = this.measurer;
        widget.hasBaseline = result.measuredHasBaseline;
        widget.setBaselineDistance(result.measuredBaseline);
    }
}
