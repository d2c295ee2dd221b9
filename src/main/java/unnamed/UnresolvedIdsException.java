/*
 * A JSON exception whose message lists the entries in errors and which skips stack capture.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;

public final class UnresolvedIdsException extends JsonException {
    public ArrayList errors;
    public ErrorCause cause;

    public UnresolvedIdsException(JsonParser2 s, String str, ErrorInfo errorInfo, ErrorCause errorCause) {
        super(s, str, errorInfo);
        this.cause = errorCause;
    }

    public UnresolvedIdsException(Closeable closeable, String str) {
        super(closeable, str);
    }

    public final void clearStackTrace() {
        // Calls the superclass fillInStackTrace, bypassing this class's override, which returns
        // without recording anything.
        super.fillInStackTrace();
    }

    @Override
    public String getMessage() {
        String baseMessage = getBaseMessage();
        // With base message M and errors holding entries a and b, the result is "Ma, b."; an empty
        // list gives "M.", and a null list returns M alone.
        if (errors == null) {
            return baseMessage;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(baseMessage);
        Iterator it = errors.iterator();
        while (it.hasNext()) {
            builder.append(((ErrorEntry) it.next()).toString());
            if (it.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append('.');
        return builder.toString();
    }

	@Override
	public Throwable fillInStackTrace() {
		synchronized (this) {
            return this;
        }
	}
}
