/*
 * Loads one batch of persisted events from the given SQLiteDatabase and attaches their stored
 * metadata. It first loads events at the request's priority, then fills the remaining room from
 * the other priorities in enum order until the batch size is reached. It then reads event_metadata
 * rows for all loaded ids in one query and groups them by event id. Each event that has rows is
 * rebuilt with those name/value pairs added, in place in the same list, which is returned.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Set;

public final class EventMetadataLoader implements ServiceProvider4.DatabaseFunction {
    public final ServiceProvider4 store;
    public final StoreRequest filter;

    public EventMetadataLoader(ServiceProvider4 eventStore, StoreRequest filter) {
        this.store = eventStore;
        this.filter = filter;
    }

    @Override
    public final Object apply(Object obj) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        ServiceProvider4 eventStore = this.store;
        EventStoreConfig config = eventStore.config;
        int i = config.getLoadBatchSize();
        StoreRequest loadContext = this.filter;
        ArrayList<PersistedEvent> allEvents = eventStore.loadEvents(sQLiteDatabase, loadContext, i);
        for (EventPriority priority : EventPriority.values()) {
            // The requested priority was already loaded by the query above.
            if (priority != loadContext.priority) {
                // This is the room left in the batch. For example, a batch size of 200 with 150
                // events loaded leaves 50 for this priority; at 0 or below, the later priorities
                // are skipped.
                int loadBatchSize = config.getLoadBatchSize() - allEvents.size();
                if (loadBatchSize <= 0) {
                    break;
                }
                StoreRequest loadContext2 = loadContext.withPriority(priority);
                allEvents.addAll(this.store.loadEvents(sQLiteDatabase, loadContext2, loadBatchSize));
            }
        }
        HashMap<Long, Set<ServiceProvider4.Metadata>> hashMap = new HashMap<>();
        // Ids are joined with commas and no trailing comma. For example, ids 3 and 7 give
        // "event_id IN (3,7)".
        StringBuilder selection = new StringBuilder("event_id IN (");
        for (int index = 0; index < allEvents.size(); index++) {
            selection.append(allEvents.get(index).getId());
            if (index < allEvents.size() - 1) {
                selection.append(',');
            }
        }
        StringBuilder closedSelection = selection.append(')');
        Cursor query = sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, closedSelection.toString(), null, null, null, null);
        try {
            while (query.moveToNext()) {
                // Columns 0, 1 and 2 are event_id, name and value, matching the order of the
                // projection.
                long eventId = query.getLong(0);
                Set<ServiceProvider4.Metadata> set = hashMap.get(eventId);
                if (set == null) {
                    set = new HashSet<>();
                    hashMap.put(eventId, set);
                }
                set.add(new ServiceProvider4.Metadata(query.getString(1), query.getString(2)));
            }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            query.close();
        }
        ListIterator<PersistedEvent> listIterator = allEvents.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent event = listIterator.next();
            // Events with no metadata rows are kept exactly as loaded.
            if (!hashMap.containsKey(event.getId())) {
                continue;
            }
            EventRecord.Builder eventBuilder = event.getEvent().toBuilder();
            for (ServiceProvider4.Metadata metadata : hashMap.get(event.getId())) {
                eventBuilder.addMetadata(metadata.name, metadata.value);
            }
            long id = event.getId();
            TransportTarget transportContext = event.getTransportContext();
            EventRecord updatedEvent = eventBuilder.build();
            // Setting through the iterator replaces the entry in place, keeping its id and
            // transport target, so the returned list keeps its load order.
            listIterator.set(new PersistedEventImpl(id, transportContext, updatedEvent));
        }
        return allEvents;
    }
}
