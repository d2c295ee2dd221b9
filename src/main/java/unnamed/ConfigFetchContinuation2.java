/*
 * Success step in a task chain: once the preceding Void task succeeds, it stores a completed task
 * holding the fetched config as the fetcher's cached result, then continues the chain with the
 * same config.
 */
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigFetchContinuation2 implements SuccessContinuation {

    public final ConfigFetcher owner;

    public final com.google.firebase.remoteconfig.internal.b fetchedConfig;

    public ConfigFetchContinuation2(ConfigFetcher fetcher, com.google.firebase.remoteconfig.internal.b config) {
        this.owner = fetcher;
        this.fetchedConfig = config;
    }

    @Override
    public final Task then(Object obj) {
        ConfigFetcher fetcher = this.owner;
        com.google.firebase.remoteconfig.internal.b config = this.fetchedConfig;
        Void result = (Void) obj;

        // Writes the cache while holding the fetcher's monitor, so it is ordered against other
        // code that locks on the fetcher.
        synchronized (fetcher) {
            fetcher.cachedResult = Tasks.forResult(config);
        }
        // Returns a separate completed task rather than the cached one; both wrap the same config
        // instance.
        return Tasks.forResult(config);
    }
}
