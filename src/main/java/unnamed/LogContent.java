/*
 * Crash-report log entry holding one content string. Its equality and hashing depend only on that
 * string.
 */
package unnamed;

public final class LogContent extends CrashReport.Session.Event.Log {
    public final String content;

    public LogContent(String str) {
        this.content = str;
    }

    @Override
    public final String getContent() {
        return this.content;
    }

    @Override
    public final String toString() {
        return "Log{content=" + this.content + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equal to any Log implementation whose getContent matches, not only to another
        // LogContent.
        if (obj instanceof CrashReport.Session.Event.Log) {
            return this.content.equals(((CrashReport.Session.Event.Log) obj).getContent());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Xoring with 1000003 keeps the hash tied only to content, matching equals.
        return this.content.hashCode() ^ 1000003;
    }
}
