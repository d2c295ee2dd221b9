/*
 * Event logger that turns each logging call into a LoggedEvent appended to a queue, stamped with
 * the logger's tag and an argument array; message text is never stored. Single-object calls record
 * that object, pair calls go through logPair and variadic calls go through logArray, and both of
 * those drop a trailing throwable. The tag and queue fields must be set before use, because
 * addRecord writes to them directly.
 */
package unnamed;

import java.util.Queue;

public final class QueueLogger implements EventLogger {
    public LogTag tag;
    public Queue<LoggedEvent> events;
    public String name;

    @Override
    public final void logException(Exception exception) {
        // Exception-only and message-only calls record an event whose argument array is null.
        addRecord(null);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void logText(String message) {
        addRecord(null);
    }

    @Override
    public final void logLine(String message) {
        addRecord(null);
    }

    @Override
    public final void logThrowable(Throwable throwable) {
        addRecord(null);
    }

    @Override
    public final void logUnsupported(String str, UnsupportedOperationException unsupportedOperationException) {
        addRecord(null);
    }

    @Override
    public final void logObject(Object obj) {
        addRecord(new Object[]{obj});
    }

    @Override
    public final void logObjectMessage(Object obj, String str) {
        addRecord(new Object[]{obj});
    }

    /**
     * Every logging path ends here, and each event gets the current tag and an argument array that
     * may be null.
     */
    public final void addRecord(Object[] objArr) {
        LoggedEvent logRecord = new LoggedEvent();
        System.currentTimeMillis();
        logRecord.tag = this.tag;
        Thread.currentThread().getName();
        logRecord.arguments = objArr;
        this.events.add(logRecord);
    }

    @Override
    public final void logMessage(String str) {
        addRecord(null);
    }

    @Override
    public final void logIntPair(Integer num, Object obj) {
        // The Integer is kept as the first recorded argument.
        logPair(num, obj);
    }

    @Override
    public final void logTagged(String str, Object obj, Object obj2) {
        logPair(obj, obj2);
    }

    @Override
    public final void logTaggedPair(String str, Object obj, Object obj2) {
        logPair(obj, obj2);
    }

    @Override
    public final void logAnotherPair(Object first, String message) {
        addRecord(new Object[]{first});
    }

    @Override
    public final void logVarargs(String str, Object... objArr) {
        logArray(objArr);
    }

    @Override
    public final void logStringTail(Object obj, String str) {
        addRecord(new Object[]{obj});
    }

    /**
     * For example, logPair(id, new IOException()) records just [id], while logPair(id, "x")
     * records [id, "x"].
     */
    public final void logPair(Object obj, Object obj2) {
        if (obj2 instanceof Throwable) {
            addRecord(new Object[]{obj});
        } else {
            addRecord(new Object[]{obj, obj2});
        }
    }

    @Override
    public final void logAll(Object... objArr) {
        logArray(objArr);
    }

    /**
     * Looks only at the last element. For [a, b, ex] the recorded arguments are [a, b], and for
     * [a, b] the array itself is recorded.
     */
    public final void logArray(Object[] objArr) {
        Throwable th = null;
        // An empty array skips the check and is recorded as it is; a null array throws when its
        // length is read.
        if (objArr.length != 0) {
            Object obj = objArr[objArr.length - 1];
            if (obj instanceof Throwable) {
                th = (Throwable) obj;
            }
        }
        if (th != null) {
            // a trailing throwable is dropped from the recorded arguments
            if (objArr.length != 0) {
                Object[] objArr2 = new Object[(objArr.length - 1)];
                if (objArr2.length > 0) {
                    System.arraycopy(objArr, 0, objArr2, 0, objArr2.length);
                }
                addRecord(objArr2);
                return;
            }
            CoroutineErrors.report("non-sensical empty or null argument array");
        } else {
            addRecord(objArr);
        }
    }
}
