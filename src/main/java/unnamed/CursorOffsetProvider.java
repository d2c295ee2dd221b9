/*
 * Computes the position of a text-selection handle while it is being dragged and returns it as a
 * PackedOffset. The result starts unspecified. It is replaced only when all of these exist: a
 * touch position, non-empty text, a dragged handle and a visible layout. The handle's text offset
 * is mapped into the laid-out text, and the touch x is clamped to that line's horizontal extent.
 * If that clamping moved x by more than half of the stored size's width, the unspecified result is
 * kept.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function0;

public final class CursorOffsetProvider implements Function0 {
    public final OnBackRequestHandler handler;
    public final MutableState sizeState;

    public CursorOffsetProvider(OnBackRequestHandler onBackRequestHandler, MutableState sizeState) {
        this.handler = onBackRequestHandler;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke() {
        // The width is read from the high 32 bits of this packed value in the distance check
        // below.
        long size = ((PackedIntSize) this.sizeState.getValue()).packedValue;
        OnBackRequestHandler onBackRequestHandler = this.handler;
        PackedOffset offset = onBackRequestHandler.getTouchPosition();
        // Both packed float coordinates are NaN
        long result = 9205357640488583168L;
        if (offset != null) {
            long position = offset.packedValue;
            AnnotatedString text = onBackRequestHandler.getText();
            if (text != null && text.text.length() != 0) {
                HandleType value = (HandleType) ((SnapshotValue) onBackRequestHandler.draggingHandle).getValue();
                // A null handle maps to -1, which skips everything and leaves the result
                // unspecified.
                int i = value == null ? -1 : qih.c.$SwitchMap$unnamed$k08[value.ordinal()];
                if (i != -1) {
                    int handleOffset;
                    // Cases 1 and 2 take the high 32 bits of the packed selection range, and case
                    // 3 takes the low 32 bits.
                    if (i == 1 || i == 2) {
                        long range = onBackRequestHandler.getSelection().packedRange;
                        int defaultIndex = SelectionRange.DEFAULT_INDEX;
                        handleOffset = (int) (range >> 32);
                    } else if (i == 3) {
                        long range = onBackRequestHandler.getSelection().packedRange;
                        int defaultIndex2 = SelectionRange.DEFAULT_INDEX;
                        handleOffset = (int) (range & 4294967295L);
                    } else {
                        // Any other index is treated as an impossible branch.
                        NoWhenBranchFailures.noBranch();
                        return null;
                    }
                    MapViewState mapViewState = onBackRequestHandler.viewState;
                    ViewRecord visibleRect = mapViewState != null ? mapViewState.getVisibleRect() : null;
                    MapViewState mapViewState2 = onBackRequestHandler.viewState;
                    AnnotatedString charSequenceText = mapViewState2 != null ? mapViewState2.layoutState.text : null;
                    if (visibleRect != null && charSequenceText != null) {
                        // The handle offset goes through offsetMapper and is then limited to 0
                        // through the text length, so 12 in a 10-character text becomes 10.
                        int mappedOffset = MathUtils.clampIndex(onBackRequestHandler.offsetMapper.mapOffset(handleOffset), 0, charSequenceText.text.length());
                        // toLocal converts the touch position into the layout's coordinates, and x
                        // is the float stored in the high 32 bits.
                        float touchX = Float.intBitsToFloat((int) (visibleRect.toLocal(position) >> 32));
                        LineLayout layoutInfo = visibleRect.layoutInfo;
                        ParagraphSet paragraphs = layoutInfo.paragraphs;
                        int lineForOffset = paragraphs.getLineForOffset(mappedOffset);
                        float lineStart = layoutInfo.getLineStartX(lineForOffset);
                        float lineEnd = layoutInfo.getLineEndX(lineForOffset);
                        // Start and end are ordered with min and max because the line's start x is
                        // not guaranteed to be left of its end x.
                        float clampedX = MathUtils.clampFloat(touchX, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd));
                        // A zero size disables the distance check. Example: width 40, touch x 130
                        // and a line spanning 0..100 give clamped x 100. The distance is 30, which
                        // exceeds 40/2 = 20, so no position is produced.
                        if (PackedIntSize.isSame(size, 0L) || !(Math.abs(touchX - clampedX) > ((int) (size >> 32)) / 2)) {
                            float lineRight = paragraphs.getLineRight(lineForOffset);
                            // Clamped x goes in the high 32 bits. The low 32 bits hold the
                            // midpoint between lineRight and the horizontal position; for example,
                            // 20 and 60 give (20-60)/2+60 = 40.
                            result = (Float.floatToRawIntBits(((paragraphs.getHorizontalPosition(lineForOffset) - lineRight) / 2.0f) + lineRight) & 4294967295L) | ((long) Float.floatToRawIntBits(clampedX) << 32);
                        }
                    }
                }
            }
        }
        return new PackedOffset(result);
    }
}
