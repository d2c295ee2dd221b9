/*
 * Immutable value holding a process's name, pid, importance and default-process flag for
 * crash-report events, compared by value against any ProcessInfo.
 */
package unnamed;

public final class ProcessDetails extends CrashReport.Session.Event.Application.ProcessInfo {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean isDefaultProcess;

    public ProcessDetails(String str, int i, int i2, boolean z) {
        this.processName = str;
        this.pid = i;
        this.importance = i2;
        this.isDefaultProcess = z;
    }

    @Override
    public final int getImportance() {
        return this.importance;
    }

    @Override
    public final int getPid() {
        return this.pid;
    }

    @Override
    public final String getProcessName() {
        return this.processName;
    }

    @Override
    public final boolean isDefaultProcess() {
        return this.isDefaultProcess;
    }

    /**
     * Equality goes through the getters, so any ProcessInfo implementation with the same four
     * values equals this one. A null processName on this side throws NullPointerException.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CrashReport.Session.Event.Application.ProcessInfo) {
            CrashReport.Session.Event.Application.ProcessInfo other = (CrashReport.Session.Event.Application.ProcessInfo) obj;
            if (this.processName.equals(other.getProcessName()) && this.pid == other.getPid() && this.importance == other.getImportance() && this.isDefaultProcess == other.isDefaultProcess()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by XOR and then multiplication by 1000003, with 1231 and 1237
        // standing for true and false as in Boolean.hashCode, so equal instances hash alike.
        return ((((((this.processName.hashCode() ^ 1000003) * 1000003) ^ this.pid) * 1000003) ^ this.importance) * 1000003) ^ (this.isDefaultProcess ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Produces ProcessDetails{processName=..., pid=..., importance=..., defaultProcess=...},
        // with the flag and the closing brace appended by appendFlagAndText.
        return ThrowUtils.appendFlagAndText("}", new StringBuilder("ProcessDetails{processName=").append(this.processName).append(", pid=").append(this.pid).append(", importance=").append(this.importance).append(", defaultProcess="), this.isDefaultProcess);
    }
}
