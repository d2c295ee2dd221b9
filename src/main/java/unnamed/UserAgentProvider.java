/*
 * Builds a user agent string from a fixed set of name/version entries captured when it is built,
 * and adds, on each request, the entries currently held in a shared registry.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class UserAgentProvider implements UserAgentSource {

    public final String userAgent;

    public final InstanceSet registry;

    public UserAgentProvider(Set<AgentEntry> staticAgents, InstanceSet registry) {
        this.userAgent = toUserAgent(staticAgents);
        this.registry = registry;
    }

    /**
     * Entries are joined as name/version with single spaces between them, in set iteration order;
     * for example, entries a 1 and b 2 give "a/1 b/2", and an empty set gives an empty string.
     */
    public static String toUserAgent(Set<AgentEntry> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<AgentEntry> it = set.iterator();
        while (it.hasNext()) {
            AgentEntry next = it.next();
            sb.append(next.getName());
            sb.append('/');
            sb.append(next.getVersion());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public final String getUserAgent() {
        InstanceSet registry = this.registry;
        Set set;
        // The registry set is read under its own lock; the unmodifiable view still shows later
        // changes to the set behind it.
        synchronized (registry.instances) {
            set = Collections.unmodifiableSet(registry.instances);
        }
        boolean empty = set.isEmpty();
        String userAgent = this.userAgent;
        // With no registry entries, the precomputed string is returned as it is, so no trailing
        // space is added.
        if (empty) {
            return userAgent;
        }
        StringBuilder sb = new StringBuilder().append(userAgent).append(' ');
        Set dynamicAgents;
        // The registry set is fetched again under the lock before its entries are appended after
        // the static ones.
        synchronized (registry.instances) {
            dynamicAgents = Collections.unmodifiableSet(registry.instances);
        }
        return sb.append(toUserAgent(dynamicAgents)).toString();
    }
}
