/*
 * An immutable UI state value holding an optional title resource id. Equality and hashing depend
 * only on titleRes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessingState extends AbstractCodec {
    public final Integer titleRes;

    /**
     * Both constructors pass the same 10 to the base class; this one leaves titleRes null.
     */
    public ProcessingState() {
        super(10);
        this.titleRes = null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProcessingState)) {
            return false;
        }
        ProcessingState processingState = (ProcessingState) other;
        // areEqual treats two nulls as equal, so two instances without a title are equal.
        if (!Intrinsics.areEqual(this.titleRes, processingState.titleRes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.titleRes;
        if (num == null) {
            // Returns 0 for a null title, which keeps hashCode consistent with equals.
            return 0;
        }
        return num.hashCode();
    }

    @Override
    public final String toString() {
        return "Processing(titleRes=" + this.titleRes + ")";
    }

    public ProcessingState(Integer num) {
        super(10);
        this.titleRes = num;
    }
}
