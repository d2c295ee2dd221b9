/*
 * Diffs the loaded middle sections of two paged snapshots, then posts a step through
 * MainThreadTasks that applies the result to the PagedListDiffer. The posted step does nothing if
 * the differ's runGeneration no longer equals this task's generation. If the generation matches,
 * the differ must hold a pending list and no current list. The snapshot then becomes current,
 * updates go to updateCallback, the new storage is merged into the snapshot, the anchor position
 * is relocated, and listeners are told of the change.
 */
package unnamed;

public final class DiffDispatchTask implements Runnable {
    public final PagedListDiffer differ;
    public final PagedItems oldList;
    public final PagedItems newList;
    public final int generation;
    public final PagedItems snapshot;

    public DiffDispatchTask(PagedListDiffer differ, PagedItems oldList, PagedItems newList, int generation, PagedItems snapshot) {
        this.differ = differ;
        this.oldList = oldList;
        this.newList = newList;
        this.generation = generation;
        this.snapshot = snapshot;
    }

    @Override
    public final void run() {
        final PagedList2 source = this.oldList.storage;
        final PagedList2 source2 = this.newList.storage;
        final androidx.recyclerview.widget.p.e itemCallback = this.differ.config.diffCallback;
        // oldSize and newSize hold leading-null counts, while oldSize0 and newSize0 count only the
        // loaded items between leading and trailing nulls. For example, size 50 with 10 leading
        // and 5 trailing nulls gives 35.
        final int oldSize = source.getLeadingNullCount();
        final int newSize = source2.getLeadingNullCount();
        final int oldSize0 = (source.size() - oldSize) - source.getTrailingNullCount();
        final int newSize0 = (source2.size() - newSize) - source2.getTrailingNullCount();
        // The diff callback receives the old leading-null count together with both loaded sizes,
        // so the comparison covers loaded items only.
        final androidx.recyclerview.widget.p.d result = androidx.recyclerview.widget.p.a(
                new PagedDiffCallback(source, oldSize, source2, itemCallback, oldSize0, newSize0));
        Runnable applyDiff = new Runnable() {
            @Override
            public final void run() {
                PagedListDiffer listState = DiffDispatchTask.this.differ;

                // A mismatch means a newer submission bumped the generation after this diff
                // started. The stale result is then dropped without touching any state.
                if (listState.runGeneration == DiffDispatchTask.this.generation) {
                    PagedItems pendingSnapshot = DiffDispatchTask.this.snapshot;
                    PagedItems newSnapshot = DiffDispatchTask.this.newList;
                    int positionOffset = DiffDispatchTask.this.oldList.positionOffset;
                    PagedItems pendingList = listState.pendingList;

                    if (pendingList != null) {
                        PagedList2 pendingStorage = pendingList.storage;

                        // The diff applies only when pendingList is set and currentList is null;
                        // every other combination falls through to the fail call below.
                        if (listState.currentList == null) {
                            listState.currentList = pendingSnapshot;
                            listState.pendingList = null;

                            androidx.recyclerview.widget.b listCallback = listState.updateCallback;
                            PagedList2 snapshotStorage = pendingSnapshot.storage;
                            int newEnd = pendingStorage.getTrailingNullCount();
                            int oldEnd = snapshotStorage.getTrailingNullCount();
                            int oldStart = pendingStorage.getLeadingNullCount();
                            int newStart = snapshotStorage.getLeadingNullCount();
                            // With no nulls on either side, positions line up directly, so the
                            // diff result is dispatched unchanged.
                            if (newEnd == 0
                                    && oldEnd == 0
                                    && oldStart == 0
                                    && newStart == 0) {
                                result.a(listCallback);
                            } else {
                                // A difference in trailing nulls is reported at the end. For
                                // example, pending size 20 with 5 trailing nulls against 2 calls
                                // b(17, 3).
                                if (newEnd > oldEnd) {
                                    int count = newEnd - oldEnd;
                                    int position = pendingStorage.size() - count;
                                    listCallback.b(position, count);
                                } else if (newEnd < oldEnd) {
                                    listCallback.a(pendingStorage.size(), oldEnd - newEnd);
                                }

                                // A difference in leading nulls is reported at position 0, after
                                // the end has been handled.
                                if (oldStart > newStart) {
                                    listCallback.b(0, oldStart - newStart);
                                } else if (oldStart < newStart) {
                                    listCallback.a(0, newStart - oldStart);
                                }

                                // When the snapshot has leading nulls, the callback is wrapped
                                // with newStart so diff positions, which count loaded items only,
                                // are adjusted past those nulls.
                                if (newStart != 0) {
                                    result.a(new OffsetUpdateCallback(newStart, listCallback));
                                } else {
                                    result.a(listCallback);
                                }
                            }

                            // The snapshot takes in the new storage only after all updates are
                            // dispatched, and reports through internalCallback.
                            pendingSnapshot.applyDiff(newSnapshot, listState.internalCallback);

                            if (!listState.currentList.isEmpty()) {
                                PagedList2 newStorage = newSnapshot.storage;
                                int previousStart = pendingStorage.getLeadingNullCount();
                                // Converts the old anchor into a loaded-item index. For example,
                                // positionOffset 12 with 2 leading nulls gives 10.
                                int previousPos = positionOffset - previousStart;
                                int previousSize = pendingStorage.size() - previousStart - pendingStorage.getTrailingNullCount();
                                int newPos;

                                search:
                                {
                                    if (previousPos >= 0 && previousPos < previousSize) {
                                        // Probe positions alternating around the previous anchor for one that survived the diff.
                                        for (int i = 0; i < 30; i++) {
                                            // The offsets run 0, 0, +1, -1, +2, -2 and so on up to
                                            // ±14. From 10 the probes are 10, 10, 11, 9, 12, 8.
                                            int candidate = i / 2 * (i % 2 == 1 ? -1 : 1) + previousPos;
                                            if (candidate >= 0 && candidate < pendingStorage.storageCount) {
                                                try {
                                                    int oldListSize = result.e;
                                                    // A candidate outside the diff's old-list size
                                                    // throws. The catch then ends probing and leads to
                                                    // the fallback.
                                                    if (candidate < 0 || candidate >= oldListSize) {
                                                        throw new IndexOutOfBoundsException("Index out of bounds - passed position = "
                                                                + candidate + ", old list size = " + oldListSize);
                                                    }
                                                    int status = result.b[candidate];
                                                    int newIndex;
                                                    // If the low four bits of the status are zero, the
                                                    // item has no new position. Otherwise the upper bits
                                                    // give its new index, which is then shifted by
                                                    // newStorage.offset.
                                                    if ((status & 0xf) == 0) {
                                                        newIndex = -1;
                                                    } else {
                                                        newIndex = status >> 4;
                                                    }
                                                    if (newIndex != -1) {
                                                        newPos = newIndex + newStorage.offset;
                                                        break search;
                                                    }
                                                } catch (IndexOutOfBoundsException e) {
                                                    break;
                                                }
                                            }
                                        }
                                    }

                                    // Fallback when no probe finds a match: positionOffset is
                                    // clamped into the new storage. For example, 12 with size 8
                                    // gives 7.
                                    newPos = Math.max(0, Math.min(positionOffset, newStorage.size() - 1));
                                }

                                PagedItems current = listState.currentList;
                                // Clamped again to the current storage, so the primary index stays
                                // within 0 to size-1.
                                current.setPrimaryIndex(Math.max(0, Math.min(current.storage.size() - 1, newPos)));
                            }

                            // Listeners get the former pending list and the new current list only
                            // after state and callbacks have settled.
                            listState.notifyListeners(pendingList, listState.currentList);
                            return;
                        }
                    }

                    StateChecks.fail("must be in snapshot state to apply diff");
                }
            }
        };

        // run itself only computes the diff; every change to the differ's state happens in the
        // posted step.
        MainThreadTasks.getInstance().post(applyDiff);
    }
}
