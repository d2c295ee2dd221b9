/*
 * Stateless auth result: every TimeoutError equals every other, shares one fixed hash code and
 * prints the same fixed description text.
 */
package unnamed;

public final class TimeoutError extends AbstractSidAuthResult {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the type, since this class declares no fields.
        return (obj instanceof TimeoutError) && true;
    }

    @Override
    public final int hashCode() {
        return 1337660109;
    }

    @Override
    public final String toString() {
        return "TimeoutException(description=\u0412\u0440\u0435\u043c\u044f \u043e\u0436\u0438\u0434\u0430\u043d\u0438\u044f \u043e\u0442\u0432\u0435\u0442\u0430 \u043e\u0442 \u0441\u0435\u0440\u0432\u0435\u0440\u0430 \u0438\u0441\u0442\u0435\u043a\u043b\u043e)";
    }
}
