/*
 * Shuffles a copy of a node list and records each node's shuffled position in a map. It then
 * rebuilds bound data with the stored bind type, id and refreshable flag around the original,
 * unshuffled list. That data is observed through the repository's live data provider for the given
 * channel, and every emitted value is mapped through IndexMapFunction with the recorded positions.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Transformations;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;

public final class ChannelFilterMapper implements Function1 {
    public final ChannelRepository nodes2;
    public final BoundData nodes;
    public final DistributionChannel channel;

    public ChannelFilterMapper(ChannelRepository channelRepository, BoundData boundData, DistributionChannel distributionChannel) {
        this.nodes2 = channelRepository;
        this.nodes = boundData;
        this.channel = distributionChannel;
    }

    @Override
    public final Object invoke(Object result) {
        List nodes = (List) result;
        // The shuffle runs on a copy, so the caller's list keeps its order, and that list is the
        // one observed below.
        List mutableList = CollectionsKt.toMutableList((Iterable) nodes);
        Collections.shuffle(mutableList);
        IndexedIterable indexed = CollectionsKt.withIndex(mutableList);
        // The size falls back to 10 when the iterable reports none, and the check below raises any
        // capacity under 16 to 16.
        int capacity = MapUtils.mapCapacity(IterableUtils.collectionSizeOrDefault(indexed, 10));
        // Remembers the shuffled position of every node
        Map componentIndex = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        Iterator iterator = indexed.iterator();
        while (true) {
            IndexedIterator indexedIterator = (IndexedIterator) iterator;
            // The loop asks the wrapped source iterator for hasNext directly, so an empty list
            // leaves the map empty.
            if (!indexedIterator.source.hasNext()) {
                break;
            }
            IndexedItem item = (IndexedItem) indexedIterator.next();
            // A node that appears twice keeps only the index of its last occurrence, because put
            // overwrites the earlier entry.
            componentIndex.put(item.value, item.index);
        }

        BoundDataLiveDataProvider boundDataProvider = this.nodes2.liveDataProvider;
        BoundData modelBoundData = this.nodes;
        BoundData.BindType type = modelBoundData.getBindType();
        String key = modelBoundData.getBindId();
        boolean refreshable = modelBoundData.isRefreshable();
        // Transformations.map returns a LiveData that applies the index function to each value the
        // observed source emits.
        return Transformations.map(
                boundDataProvider.observeBoundData(new BoundData<>(type, key, nodes, refreshable), this.channel, null),
                new IndexMapFunction(componentIndex, 1));
    }
}
