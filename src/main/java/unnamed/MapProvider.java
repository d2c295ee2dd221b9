/*
 * Creates a new SyncRepositoryFactory on each get(), passing it holder's map cast to Map.
 */
package unnamed;

import java.util.Map;

public final class MapProvider implements Provider4 {
    public final MapHolder holder;

    public MapProvider(MapHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return new SyncRepositoryFactory((Map) this.holder.map);
    }
}
