package unnamed;

import kotlin.jvm.functions.Function1;
/**
 * Draw callback that highlights one range, then paints the text paragraphs, clipped to the layout
 * size when the text overflows.
 */
public final class ContentDrawer implements Function1 {
    public final MapViewState layoutState;
    public final PageOffsetMapping density;
    public final EditorValue styleHolder;

    public ContentDrawer(MapViewState mapViewState, EditorValue editorValue, PageOffsetMapping pageOffsetMapping) {
        this.layoutState = mapViewState;
        this.styleHolder = editorValue;
        this.density = pageOffsetMapping;
    }

    @Override
    public final Object invoke(Object object) {
        long selection = this.styleHolder.selection;
        DrawingScope drawScope = (DrawingScope) object;
        MapViewState state = this.layoutState;
        ViewRecord record = state.getVisibleRect();
        if (record == null) return UnitValue.instance;
        DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
        long start = ((TextSpanRange) ((ObservableState) state.startOffsetState).getValue()).packedValue;
        long end = ((TextSpanRange) ((ObservableState) state.endOffsetState).getValue()).packedValue;
        LayoutResult layoutResult = record.layoutResult;
        ParagraphGroup paragraphs = layoutResult.paragraphs;
        LayoutInput input = layoutResult.input;
        SelectionPaint paint = state.hapticFeedback;
        long highlightColor = state.lastUpdateTime;
        PageOffsetMapping mapping = this.density;
        // At most one range is highlighted per frame. A non-collapsed start range wins, then the
        // end range, then the editor selection.
        if (!TextSpanRange.isCollapsed(start)) {
            paint.setColor(highlightColor);
            // Offsets are mapped back to source positions; a range that maps to zero width draws
            // nothing.
            int from = mapping.mapToSource(TextSpanRange.getMin(start));
            int to = mapping.mapToSource(TextSpanRange.getMax(start));
            if (from != to) {
                canvas.drawPath(layoutResult.getPathForRange(from, to), paint);
            }
        } else if (!TextSpanRange.isCollapsed(end)) {
            // The end range uses the text color at 20% of its own alpha, e.g. alpha 1.0 becomes
            // 0.2.
            long color = input.style.getColor();
            ColorValue boxed = new ColorValue(color);
            // 16 marks an unspecified color
            if (color == 16L) {
                boxed = null;
            }
            long resolved;
            if (boxed != null) {
                resolved = boxed.value;
            } else {
                // An unspecified text color falls back to DEFAULT_COLOR before the alpha is
                // scaled.
                resolved = ColorValue.DEFAULT_COLOR;
            }
            paint.setColor(ColorValue.copyWithAlpha(resolved, ColorValue.getAlpha(resolved) * 0.2F));
            int from = mapping.mapToSource(TextSpanRange.getMin(end));
            int to = mapping.mapToSource(TextSpanRange.getMax(end));
            if (from != to) {
                canvas.drawPath(layoutResult.getPathForRange(from, to), paint);
            }
        } else if (!TextSpanRange.isCollapsed(selection)) {
            paint.setColor(highlightColor);
            int from = mapping.mapToSource(TextSpanRange.getMin(selection));
            int to = mapping.mapToSource(TextSpanRange.getMax(selection));
            if (from != to) {
                canvas.drawPath(layoutResult.getPathForRange(from, to), paint);
            }
        }
        // Clip only when the text overflows its box and the overflow mode is not 3.
        boolean clipped = layoutResult.hasVisualOverflow() && input.overflow != 3;
        if (clipped) {
            long size = layoutResult.size;
            // The packed size holds the width in the high 32 bits and the height in the low 32.
            // Each is converted to float bits, so the clip rect runs from the origin to that size.
            BoundsRect bounds = RectFactory.fromOffsetAndSize(0L,
                    (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                    | 0xffffffffL & Float.floatToRawIntBits((int) (size & 0xffffffffL)));
            // Every save() needs exactly one restore(), including when getting the brush or
            // painting throws. This is why restore also appears in both catch blocks.
            canvas.save();
            canvas.clipRect(bounds);
        }
        TextSpanStyle textSpanStyle = input.style.spanStyle;
        Decoration textDecoration = textSpanStyle.textDecoration;
        ForegroundStyle color = textSpanStyle.color;
        // A missing decoration, shadow or draw style is replaced by its default before painting.
        Decoration decoration = textDecoration == null ? Decoration.NONE : textDecoration;
        ShadowValue shadowValue = textSpanStyle.shadow;
        ShadowValue shadow = shadowValue == null ? ShadowValue.NONE : shadowValue;
        DrawStyleValue drawStyleValue = textSpanStyle.drawStyle;
        DrawStyleValue drawStyle = drawStyleValue == null ? DefaultStub.INSTANCE : drawStyleValue;
        BrushValue brush;
        try {
            brush = color.getBrush();
        } catch (Throwable throwable) {
            if (clipped) {
                canvas.restore();
            }
            throw throwable;
        }
        // An Unspecified foreground paints with full alpha or DEFAULT_COLOR instead of its own
        // values.
        ForegroundStyle.Unspecified unspecified = ForegroundStyle.Unspecified.INSTANCE;
        try {
            if (brush != null) {
                ParagraphGroup.paintWithBrush(paragraphs, canvas, brush, color != unspecified ? color.getAlpha() : 1.0F, shadow, decoration, drawStyle);
            } else {
                ParagraphGroup.paint(paragraphs, canvas, color != unspecified ? color.getColor() : ColorValue.DEFAULT_COLOR, shadow, decoration, drawStyle);
            }
        } catch (Throwable throwable) {
            if (clipped) {
                canvas.restore();
            }
            throw throwable;
        }
        if (clipped) {
            canvas.restore();
        }
        return UnitValue.instance;
    }
}
