/*
 * Builds one projection item per request of the owner's type. No requests give EmptyList, ready
 * requests give ProjectionItem.EMPTY, and each other request wraps its type in a new
 * ProjectionOwner whose direction comes from the request kind. Argument computers are attached to
 * those owners only when argsComputer is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class ProjectionListBuilder implements Function0 {
    public final ProjectionOwner owner;
    public final Function0 argsComputer;

    public ProjectionListBuilder(ProjectionOwner owner, Function0 function0) {
        this.owner = owner;
        this.argsComputer = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ProjectionOwner projectionOwner = this.owner;
        List<ConfigurableRequest> requests = projectionOwner.type.getRequests();
        if (requests.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        ArgsInitializer initializer = new ArgsInitializer(projectionOwner);
        // One lazy, built from an ArgsInitializer for the whole owner, is shared by every item's
        // IndexedArgsComputer, and each computer also receives that item's index.
        LazyInstance lazy = LazyFactory3.createLazy(LazyMode.PUBLICATION, initializer);
        Iterable<ConfigurableRequest> iterable = requests;
        ArrayList<ProjectionItem> destination = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
        int index = 0;
        for (Object item : iterable) {
            int nextIndex = index + 1;
            // The index only goes negative if the count passes Integer.MAX_VALUE and wraps, which
            // is reported through IndexChecks.throwIndexOverflow.
            if (index < 0) {
                IndexChecks.throwIndexOverflow();
                throw null;
            }
            ConfigurableRequest request = (ConfigurableRequest) item;
            ProjectionItem projectionItem;
            // Ready requests need no argument owner, and all of them map to the shared
            // ProjectionItem.EMPTY.
            if (request.isReady()) {
                projectionItem = ProjectionItem.EMPTY;
            } else {
                ProjectionOwner argumentOwner = new ProjectionOwner(Objects.requireNonNull(request.getType()),
                        argsComputer == null ? null : new IndexedArgsComputer(projectionOwner, index, lazy));
                // The kind's ordinal picks the direction: 1 gives Direction.IN, 2 gives
                // Direction.OUT, 0 goes through the factory branch below, and any other ordinal
                // ends in BranchErrors.noBranchMatched and a null result.
                int ordinal = request.getKind().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            BranchErrors.noBranchMatched();
                            return null;
                        }
                        projectionItem = new ProjectionItem(Direction.OUT, argumentOwner);
                    } else {
                        projectionItem = new ProjectionItem(Direction.IN, argumentOwner);
                    }
                } else {
                    ProjectionItem empty = ProjectionItem.EMPTY;
                    projectionItem = ((ProjectionItem.Factory) null).create(argumentOwner);
                }
            }
            destination.add(projectionItem);
            index = nextIndex;
        }
        return destination;
    }
}
