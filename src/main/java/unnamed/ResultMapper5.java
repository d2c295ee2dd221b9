/*
 * Two mappers chosen by the integer given at construction. Id 0 reports whether a Result holds an
 * active monopoly state. Any other id builds an EditCommand from the distance between the cursor
 * and the next text boundary.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import ru.ralnotra.android.common.model.Result;

public final class ResultMapper5 implements Function1 {
    public final int $r8$classId;

    public ResultMapper5(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                Result result = (Result) obj;
                result.getClass();
                // Any result that is not Success gives false.
                boolean z = false;
                if (result instanceof Result.Success) {
                    Result.Success success = (Result.Success) result;
                    boolean isActive = success.getData() instanceof MonopolyState.Active;
                    boolean isReceiving = success.getData() instanceof MonopolyState.PrizesReceiving;
                    Object data = success.getData();
                    boolean isConditional = data instanceof MonopolyState.Conditional && ((MonopolyState.Conditional) data).active;
                    // True for Active, for PrizesReceiving, or for Conditional with its active
                    // flag set.
                    z = isActive || isReceiving || isConditional;
                }
                return Boolean.valueOf(z);
            default:
                EditorValue value = (EditorState) obj;
                String str = value.annotatedText.text;
                long selection = value.selection;
                int emptyRange = SelectionRange.EMPTY;
                // The low 32 bits of the packed selection serve as the cursor offset. For example,
                // cursor 5 with the next boundary at 8 gives EditCommand(0, 3).
                int boundary = TextBreaks.nextBoundary((int) (selection & 0xffffffffL), str);
                // A boundary of -1 means none was found, and then null is returned.
                return boundary != -1 ? new EditCommand(0, boundary - (int) (value.selection & 0xffffffffL)) : null;
        }
    }
}
