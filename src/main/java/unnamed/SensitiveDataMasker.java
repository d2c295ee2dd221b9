/*
 * Holds the connection it wraps and a shared, fixed list of four parameter names marked as
 * sensitive; the class declares no methods of its own.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class SensitiveDataMasker implements Tagged2 {
    public static final List<String> SENSITIVE_PARAM_NAMES = CollectionsKt.listOf(new String[]{"authCode", "clientId", "dynatraceApplicationId", "client_id"});

    public final ConnectionHandle delegate;

    public SensitiveDataMasker(ConnectionHandle connection) {
        this.delegate = connection;
    }
}
