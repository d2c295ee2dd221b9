/*
 * Keeps a shared list of pending event records and a capped set of seen keys in atomic state
 * holders, and sends pending records to an event queue. start seeds the pending list from the user
 * store and launches the session jobs. mergeEvents adds records to the list and flush drains it;
 * both run under the same suspend mutex, so merges and drains do not interleave, while
 * compare-and-set loops guard the holders themselves. send groups the drained records by key,
 * drops repeated values and hands a list to a background worker.
 */
package ru.fp.sdk.corext

import kotlin.jvm.internal.Intrinsics

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.NoSuchElementException

import unnamed.CollectionMapsKt
import unnamed.CollectionUtils
import unnamed.CollectionUtils2
import unnamed.Continuation2
import unnamed.CoroutineErrors
import unnamed.EmptyList
import unnamed.EmptySet
import unnamed.Failures
import unnamed.FlowOps
import unnamed.Function1
import unnamed.LazyValue
import unnamed.LazyValueImpl
import unnamed.MutableStateHolder
import unnamed.MutexFactory
import unnamed.Objects2
import unnamed.ResultKt2
import unnamed.ResultStates
import unnamed.SuspendMutex

class ItemSyncManager(val source: AppConfig, val store: UserState, eventQueue: LazyValueImpl, itemsFlowInput: LazyValueImpl) : SessionHolder {
    val itemsFlowInput: LazyValue = itemsFlowInput
    val eventQueue: LazyValue = eventQueue
    /**
     * Counts completed merges; each mergeEvents call raises it by one.
     */
    val selectedCount: MutableStateHolder<Int> = ResultStates.wrapNullable(0)
    val mutex: SuspendMutex = MutexFactory.create()
    /**
     * addKeys replaces this set with a new set of at most 500 keys.
     */
    val seenKeys: MutableStateHolder<Set<String>> = ResultStates.wrapNullable(EmptySet.INSTANCE)
    val pendingEvents: MutableStateHolder<List<EventRecord>> = ResultStates.wrapNullable(EmptyList.INSTANCE)

    companion object {
        @JvmStatic
        fun mergeEvents(manager: ItemSyncManager, added: ArrayList<EventRecord>, extra: ArrayList<EventRecord>, completion: Continuation2<Any?>): Any? {
            var owner = manager
            var first = added
            var second = extra
            val continuation: MergeContinuation
            // A continuation of this type with the sign bit of label set is a resumption: the bit
            // is cleared and the saved state is reused. Any other completion gets a fresh
            // MergeContinuation.
            if (completion is MergeContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                continuation = completion
                continuation.label = continuation.label - Int.MIN_VALUE
            } else {
                continuation = MergeContinuation(owner, completion)
            }
            val state = continuation.result
            val lock: SuspendMutex
            when (continuation.label) {
                0 -> {
                    ResultKt2.throwOnFailure(state)
                    lock = owner.mutex
                    // The arguments and the lock are stored on the continuation so they survive a
                    // suspension while waiting for the mutex.
                    continuation.manager = owner
                    continuation.first = first
                    continuation.second = second
                    continuation.lock = lock
                    continuation.label = 1
                    if (lock.lock(continuation) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // This branch runs after the mutex was acquired. throwOnFailure runs before the
                // try, so a failed acquisition never reaches unlock.
                1 -> {
                    lock = continuation.lock
                    second = continuation.second
                    first = continuation.first
                    owner = continuation.manager
                    ResultKt2.throwOnFailure(state)
                }
                else -> {
                    CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            try {
                val pending = owner.pendingEvents
                var current: List<EventRecord>
                var merged: ArrayList<EventRecord>
                do {
                    current = pending.value
                    // The order is extra, then added, then the current pending list, so with the
                    // dedup below a record from extra wins over one with the same unique id in
                    // added or pending. Example: extra [A1], added [A2, B] and pending [C], where
                    // A1 and A2 share an id, give [A1, B, C].
                    val combined = CollectionUtils2.plus(second, CollectionUtils2.plus(first, current))
                    val seen = HashSet<Any?>()
                    merged = ArrayList()
                    // keeps the first record for each unique id
                    for (item in combined) {
                        if (seen.add(item.uniqueId())) {
                            merged.add(item)
                        }
                    }
                } while (!pending.compareAndSet(current, merged))
                val counter = owner.selectedCount
                var count: Int
                do {
                    count = counter.value
                } while (!counter.compareAndSet(count, count + 1))
                return Unit
            } finally {
                lock.unlock(null)
            }
        }

        @JvmStatic
        fun addKeys(state: MutableStateHolder<Set<String>>, items: ArrayList<*>, toKey: Function1<Any?, String>) {
            while (true) {
                val current = state.value
                val keys = LinkedHashSet<String>()
                val iterator = current.iterator()
                var index = 0
                var count = 0
                // existing keys come first; at most 500 keys are kept
                while (count < 500 && iterator.hasNext()) {
                    keys.add(iterator.next())
                    count++
                }
                // Items are mapped by toKey in list order; the LinkedHashSet keeps insertion order
                // and ignores repeats.
                while (count < 500 && index < items.size) {
                    keys.add(toKey.invoke(items[index]))
                    index++
                    count++
                }
                if (state.compareAndSet(current, keys)) {
                    return
                }
            }
        }
    }

    /**
     * There is nothing to release; returns Unit at once.
     */
    override fun stop(c: Continuation2<Any?>): Any? {
        return Unit
    }
    override fun start(c: Continuation2<Any?>): Any? {
        // The pending list is overwritten with the stored events before any job is launched.
        val events = store.events.value as List<EventRecord>
        pendingEvents.value = events
        val items = (itemsFlowInput.value as ItemsSource).items
        val flow = FlowOps.transform(ItemsFlow(items))
        val trackedFlow = TrackedItemsFlow(flow, this)
        val job = SessionFlowJob(trackedFlow, this, null)
        // The three jobs are launched through the config cast to DefaultAppConfig; a config of any
        // other type fails this cast.
        val launcher = source as DefaultAppConfig
        launcher.launch(job)
        launcher.launch(BinaryEnvelopeParser(this, null))
        launcher.launch(ServerRouting(this, null))
        return Unit
    }
    fun flush(latestOnly: Boolean, completion: Continuation2<Any?>): Any? {
        var owner = this
        var onlyLatest = latestOnly
        val continuation: FlushContinuation
        // Same resume check as in mergeEvents, on FlushContinuation.
        if (completion is FlushContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            continuation = completion
            continuation.label = continuation.label - Int.MIN_VALUE
        } else {
            continuation = FlushContinuation(this, completion)
        }
        val state = continuation.result
        val lock: SuspendMutex
        when (continuation.label) {
            0 -> {
                ResultKt2.throwOnFailure(state)
                continuation.manager = this
                lock = mutex
                continuation.lock = lock
                // latestOnly is saved with the lock so the filter choice is kept across the
                // suspension.
                continuation.latestOnly = onlyLatest
                continuation.label = 1
                if (lock.lock(continuation) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                onlyLatest = continuation.latestOnly
                lock = continuation.lock
                owner = continuation.manager
                ResultKt2.throwOnFailure(state)
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            val pending = owner.pendingEvents
            var taken: List<EventRecord>
            // Swaps the pending list for an empty one atomically, so records merged after this
            // point wait for the next flush.
            do {
                taken = pending.value
            } while (!pending.compareAndSet(taken, EmptyList.INSTANCE))
            if (onlyLatest && !taken.isEmpty()) {
                val iterator = taken.iterator()
                if (!iterator.hasNext()) {
                    throw NoSuchElementException()
                }
                val firstRecord = iterator.next()
                // Records under other keys count as 0 here, so only single-key records can raise
                // latest; the result is the largest single-key timestamp.
                var latest = if (Intrinsics.areEqual(firstRecord.getKey(), SdkConstants.SINGLE_KEY)) firstRecord.timestamp() else 0L
                while (iterator.hasNext()) {
                    val record = iterator.next()
                    val stamp = if (Intrinsics.areEqual(record.getKey(), SdkConstants.SINGLE_KEY)) record.timestamp() else 0L
                    if (latest < stamp) {
                        latest = stamp
                    }
                }
                // records under the single key keep only their latest timestamp
                val kept = ArrayList<EventRecord>()
                for (item in taken) {
                    // Example: single-key stamps 5, 9 and 9 give latest 9, so both records at 9
                    // stay and the one at 5 is dropped. Records under other keys always stay.
                    if (!Intrinsics.areEqual(item.getKey(), SdkConstants.SINGLE_KEY) || item.timestamp() == latest) {
                        kept.add(item)
                    }
                }
                owner.send(kept)
            } else {
                owner.send(taken)
            }
            return Unit
        } finally {
            lock.unlock(null)
        }
    }
    fun send(list: List<EventRecord>) {
        // An empty list schedules no work.
        if (list.isEmpty()) {
            return
        }
        // The LinkedHashMap keeps keys in first-seen order, so the flattened output lists the
        // groups in that order, each group in arrival order.
        val groups = LinkedHashMap<String, MutableList<EventRecord>>()
        // within a key, records with an equal value are dropped
        outer@ for (record in list) {
            val key = record.getKey()
            if (!groups.containsKey(key)) {
                groups.put(key, ArrayList())
            }
            val group = CollectionMapsKt.getValue(key, groups) as MutableList<EventRecord>
            for (other in group) {
                // A ValueRecord compares by value and a PayloadRecord by payload. A MarkerRecord
                // counts as null, so a second marker under a key that already holds a marker is
                // dropped.
                val otherValue: Any? = when (other) {
                    is ValueRecord -> other.value
                    is PayloadRecord -> other.payload
                    is MarkerRecord -> null
                    else -> {
                        // Any other record type calls Failures.unreachable and leaves send with
                        // nothing dispatched.
                        Failures.unreachable()
                        return
                    }
                }
                val recordValue: Any? = when (record) {
                    is ValueRecord -> record.value
                    is PayloadRecord -> record.payload
                    is MarkerRecord -> null
                    else -> {
                        Failures.unreachable()
                        return
                    }
                }
                if (Intrinsics.areEqual(otherValue, recordValue)) {
                    continue@outer
                }
            }
            group.add(record)
        }
        val flattened = CollectionUtils.flatten(groups.values)
        val queue = eventQueue.value as EventQueue
        // The flattened groups are turned into a list before being handed to EventListJob on the
        // queue's worker.
        val snapshot = CollectionUtils2.toList(flattened)
        TaskRunner.run(queue.worker, true, false, false, false, false, EventListJob(snapshot, null), 30)
    }
}
