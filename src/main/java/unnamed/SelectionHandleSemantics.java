package unnamed;

import kotlin.jvm.functions.Function1;
/**
 * Publishes selection handle info on a semantics receiver: a start or end handle on the left or
 * right side, at the current offset.
 */
public final class SelectionHandleSemantics
        implements Function1 {

    public final OffsetSource offsetSource;
    public final boolean isStart;
    public final boolean isLeft;

    public SelectionHandleSemantics(
            OffsetSource offsetSource,
            boolean isStart,
            boolean isLeft
    ) {
        this.offsetSource = offsetSource;
        this.isStart = isStart;
        this.isLeft = isLeft;
    }

    @Override
    public final Object invoke(Object receiverArg) {
        ValueSetter semanticsPropertyReceiver = (ValueSetter) receiverArg;
        // Read on every invoke, so the semantics always carry the latest packed offset.
        long packedOffset = this.offsetSource.getMillis();
        semanticsPropertyReceiver.set(SelectionHandleUtils.SELECTION_HANDLE_INFO_KEY, new HandleSemanticsInfo(
                this.isStart ? HandleType.SelectionStart : HandleType.SelectionEnd,
                packedOffset,
                this.isLeft ? HandleSide.Left : HandleSide.Right,
                (0x7fffffff7fffffffL & packedOffset) != 9205357640488583168L
        /* visible unless the packed offset is the unspecified marker (sign bits ignored) */));
        return UnitValue.instance;
    }
}
