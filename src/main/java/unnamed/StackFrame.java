/*
 * Value type for one crash-report stack frame: program counter, symbol, optional file, offset and
 * importance. equals accepts any StackFrameBase and compares all five values through its getters.
 * hashCode mixes the same values with the 1000003 multiplier, so equal frames hash alike. toString
 * prints them in a Frame{...} form.
 */
package unnamed;

public final class StackFrame extends CrashReport.Session.Event.Application.Execution.Thread.StackFrameBase {
    public final String file;
    public final int importance;
    public final long offset;
    public final long pc;
    public final String symbol;

    /**
     * Arguments are stored as given. equals and hashCode call methods on symbol, so they assume it
     * is non-null, while file may be null.
     */
    public StackFrame(long pc, String symbol, String file, long offset, int importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }

    @Override
    public final String getFile() {
        return this.file;
    }

    @Override
    public final int getImportance() {
        return this.importance;
    }

    @Override
    public final long getOffset() {
        return this.offset;
    }

    @Override
    public final long getPc() {
        return this.pc;
    }

    @Override
    public final String getSymbol() {
        return this.symbol;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CrashReport.Session.Event.Application.Execution.Thread.StackFrameBase) {
            CrashReport.Session.Event.Application.Execution.Thread.StackFrameBase stackFrameBase = (CrashReport.Session.Event.Application.Execution.Thread.StackFrameBase) obj;
            // A null file matches only a null file. Every other field must be equal exactly.
            return this.pc == stackFrameBase.getPc() && this.symbol.equals(stackFrameBase.getSymbol()) && ((this.file != null ? this.file.equals(stackFrameBase.getFile()) : stackFrameBase.getFile() == null) && this.offset == stackFrameBase.getOffset() && this.importance == stackFrameBase.getImportance());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.pc;
        // Each long is folded to an int by XOR of its high and low halves, so a pc of 0x100000002
        // folds to 3. The hash starts from 1000003, XORs in a field, multiplies by 1000003, and
        // repeats for each field.
        int iHashCode = (((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.symbol.hashCode()) * 1000003;
        String str = this.file;
        // A null file contributes 0, which matches equals treating two null files as equal.
        int iHashCode2 = iHashCode ^ (str == null ? 0 : str.hashCode());
        long j2 = this.offset;
        return this.importance ^ (((iHashCode2 * 1000003) ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003);
    }

    @Override
    public final String toString() {
        long j = this.pc;
        String str = this.symbol;
        String str2 = this.file;
        long j2 = this.offset;
        int i = this.importance;
        StringBuilder sb = new StringBuilder("Frame{pc=");
        sb.append(j);
        sb.append(", symbol=");
        sb.append(str);
        sb.append(", file=");
        sb.append(str2);
        sb.append(", offset=");
        sb.append(j2);
        sb.append(", importance=");
        // The importance value and the closing "}" are appended through
        // StringFormatUtils.appendWithSuffix.
        return StringFormatUtils.appendWithSuffix(sb, i, "}");
    }
}
