/*
 * Runs the recomposer's work loop as a hand-written suspend lambda with three steps. It waits for
 * work, runs a frame through withFrame while recomposing should continue, then restores states for
 * awaiting content and starts over. The working collections are created once per run and copied
 * into fields before each suspension, so a resume can reload them by label. The companion
 * functions clear those collections under stateLock.
 */
package unnamed

import java.util.ArrayList

class RunRecomposeAndApplyChanges(@JvmField val recomposer: Logger4, completion: Continuation2<*>?) : SuspendLambda2(3, completion), Function3<CoroutineScopeRef, Unit, Continuation2<Unit>, Any?> {

/**
 * Each field is set from the local of the same name before a suspension and read back when label
 * is 1 or 2; reading one before it is set throws, since it is lateinit.
 */
lateinit var changedObjects: ObjectList<Composition>

lateinit var invalidatedComposers: MutableList<ComposeStateHolder>

lateinit var lateChanges: ObjectList<Any?>

lateinit var ordinals: ObjectList<Composition>

lateinit var pendingChanges: MutableList<Composition>

lateinit var pendingRemovals: MutableList<Composition>

lateinit var frameClock: Unit

/**
 * 0 starts a run, 1 resumes into the keep-recomposing check, 2 resumes into the awaiting-content
 * step, and any other value fails.
 */
@JvmField
var label = 0

lateinit var releasedObjects: ObjectList<Composition>

lateinit var removedValues: MutableSet<Any?>


/**
 * Starts a fresh instance bound to the caller's continuation and runs it at once. At label 0 the
 * loop exits only by suspending or throwing, so the suspended marker is returned.
 */
public override operator fun invoke(scope: CoroutineScopeRef, frameClock: Unit, continuation: Continuation2<Unit>): Any? {
val lambda = RunRecomposeAndApplyChanges(recomposer, continuation)
lambda.frameClock = frameClock
lambda.invokeSuspend(Unit)
return CoroutineState.COROUTINE_SUSPENDED
}


public override fun invokeSuspend(result: Any?): Any? {
val suspended = CoroutineState.COROUTINE_SUSPENDED
val frameClock: Unit
val pendingChanges: MutableList<Composition>
val invalidatedComposers: MutableList<ComposeStateHolder>
val pendingRemovals: MutableList<Composition>
val changedObjects: ObjectList<Composition>
val releasedObjects: ObjectList<Composition>
val lateChanges: ObjectList<Any?>
val removedValues: MutableSet<Any?>
val ordinals: ObjectList<Composition>
var step: Int
when (this.label) {
0 -> {
ResultKt.throwOnFailure(result)
frameClock = this.frameClock
pendingChanges = ArrayList()
invalidatedComposers = ArrayList()
pendingRemovals = ArrayList()
changedObjects = ObjectListFactory.create()
releasedObjects = ObjectListFactory.create()
lateChanges = ObjectList(null)
removedValues = ObjectListSet(lateChanges)
ordinals = ObjectListFactory.create()
step = 0
}
1, 2 -> {
ordinals = this.ordinals
removedValues = this.removedValues
lateChanges = this.lateChanges
releasedObjects = this.releasedObjects
changedObjects = this.changedObjects
pendingRemovals = this.pendingRemovals
invalidatedComposers = this.invalidatedComposers
pendingChanges = this.pendingChanges
frameClock = this.frameClock
ResultKt.throwOnFailure(result)
// The result is checked first, so a failed resume throws before the loop resumes at the step
// matching the label.
step = this.label
}
else -> {
CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
return null
}
}
// Step 2 leads back to step 0, so the loop ends only by returning the suspended marker or by an
// exception.
while (true) {
when (step) {
0 -> {
// Acquire the lock once to observe the latest state
synchronized(this.recomposer.stateLock) {}
val recomposer = this.recomposer
this.frameClock = frameClock
this.pendingChanges = pendingChanges
this.invalidatedComposers = invalidatedComposers
this.pendingRemovals = pendingRemovals
this.changedObjects = changedObjects
this.releasedObjects = releasedObjects
this.lateChanges = lateChanges
this.removedValues = removedValues
this.ordinals = ordinals
this.label = 1
val awaited: Any?
if (!recomposer.hasWork()) {
// Suspend until the recomposer reports pending work
val continuation = SuspendedContinuation<Unit>(1, ContinuationUtils.intercepted(this))
continuation.initCancellability()
// hasWork is checked again under the lock. Work that arrived after the first check resumes the
// continuation at once; otherwise it is parked in workContinuation, and without this second check
// that work could leave the loop waiting.
val readyContinuation = synchronized(recomposer.stateLock) {
if (recomposer.hasWork()) {
continuation
} else {
recomposer.workContinuation = continuation
null
}
}
readyContinuation?.resumeWith(Unit)
val outcome = continuation.getResult()
// Any outcome other than the suspended marker, such as after the resumeWith above, counts as Unit.
awaited = if (outcome !== CoroutineState.COROUTINE_SUSPENDED) Unit else outcome
} else {
awaited = Unit
}
if (awaited === suspended) {
return suspended
}
step = 1
}
1 -> {
val recomposer = this.recomposer
// When recomposing should stop, the loop goes back to waiting for work instead of requesting a
// frame.
if (recomposer.shouldKeepRecomposing()) {
val frameBlock = RecomposeFrameBlock(this.recomposer, lateChanges, ordinals, pendingChanges, invalidatedComposers, changedObjects, pendingRemovals, releasedObjects, removedValues)
this.frameClock = frameClock
this.pendingChanges = pendingChanges
this.invalidatedComposers = invalidatedComposers
this.pendingRemovals = pendingRemovals
this.changedObjects = changedObjects
this.releasedObjects = releasedObjects
this.lateChanges = lateChanges
this.removedValues = removedValues
this.ordinals = ordinals
// Set before withFrame, so a suspended frame resumes straight into the awaiting-content step.
this.label = 2
if (frameClock.withFrame(frameBlock, this) === suspended) {
return suspended
}
step = 2
} else {
step = 0
}
}
else -> {
val recomposer = this.recomposer
// Moves awaiting content out in one hold of the lock. It clears the list, both content-index maps,
// nestedContent and contentStates, pairing each holder with the state removed for it, or null.
val moved: ObjectVector<*> = synchronized(recomposer.stateLock) {
if (recomposer.awaitingContent.isNotEmpty()) {
val awaiting = CollectionCopies.copy(recomposer.awaitingContent)
recomposer.awaitingContent.clear()
val contentIndex = recomposer.contentIndex
contentIndex.forward.clear()
contentIndex.backward.clear()
recomposer.nestedContent.clear()
val pairs = ObjectVector<Pair<ComposeStateHolder, Any?>>(awaiting.size)
val items = awaiting.items
val size = awaiting.size
for (position in 0 until size) {
val holder = items[position] as ComposeStateHolder
val state = recomposer.contentStates.remove(holder)
pairs.add(Pair(holder, state))
}
recomposer.contentStates.clear()
pairs
} else {
ObjectVectors.empty
}
}
val content = moved.content
val count = moved.count
for (position in 0 until count) {
val pair = content[position] as Pair<*, *>
val holder = pair.first as ComposeStateHolder
val state = pair.second as MovableState?
if (state != null) {
holder.target.restore(state)
}
}
step = 0
}
}
}
}

  public companion object {

/**
 * Under one hold of stateLock, abandons and unregisters each composition in pendingRemovals,
 * changedObjects and ordinals, and applies late changes for each in releasedObjects. Each
 * collection is cleared after its scan, so nothing is handled again on a later call.
 */
@JvmStatic
fun applyPendingChanges(recomposer: Logger4, pendingChanges: MutableList<Composition>, invalidatedComposers: MutableList<ComposeStateHolder>, pendingRemovals: MutableList<Composition>, changedObjects: ObjectList<Composition>, releasedObjects: ObjectList<Composition>, lateChanges: ObjectList<Any?>, ordinals: ObjectList<Composition>) {
synchronized(recomposer.stateLock) {
pendingChanges.clear()
invalidatedComposers.clear()
val size = pendingRemovals.size
for (position in 0 until size) {
val composition = pendingRemovals[position]
composition.abandon()
recomposer.unregisterComposition(composition)
}
pendingRemovals.clear()
// Each loop below scans the occupied slots of the hash set's metadata groups
val changedElements = changedObjects.elements
val changedMetadata = changedObjects.metadata
// Each metadata long covers eight one-byte slots; a metadata size below 2 gives -1 and skips the
// scan.
val changedLast = changedMetadata.size - 2
if (changedLast >= 0) {
var group = 0
while (true) {
var slots = changedMetadata[group]
if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
// For a group below changedLast, inv of the negative difference is non-negative, so ushr 31 gives
// 0 and count is 8. At the last group, inv of 0 is -1, so ushr 31 gives 1, count is 7 and the loop
// breaks.
val count = 8 - ((group - changedLast).inv() ushr 31)
for (slot in 0 until count) {
// A low byte under 128 selects the slot's element; the shift then moves to the next slot byte.
if ((slots and 0xffL) < 128L) {
val composition = changedElements[(group shl 3) + slot] as Composition
composition.abandon()
recomposer.unregisterComposition(composition)
}
slots = slots shr 8
}
if (count != 8) {
break
}
}
if (group == changedLast) {
break
}
group++
}
}
changedObjects.clear()
val releasedElements = releasedObjects.elements
val releasedMetadata = releasedObjects.metadata
val releasedLast = releasedMetadata.size - 2
if (releasedLast >= 0) {
var group = 0
while (true) {
var slots = releasedMetadata[group]
if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
val count = 8 - ((group - releasedLast).inv() ushr 31)
for (slot in 0 until count) {
if ((slots and 0xffL) < 128L) {
(releasedElements[(group shl 3) + slot] as Composition).applyLateChanges()
}
slots = slots shr 8
}
if (count != 8) {
break
}
}
if (group == releasedLast) {
break
}
group++
}
}
releasedObjects.clear()
lateChanges.clear()
val ordinalElements = ordinals.elements
val ordinalMetadata = ordinals.metadata
val ordinalLast = ordinalMetadata.size - 2
if (ordinalLast >= 0) {
var group = 0
while (true) {
var slots = ordinalMetadata[group]
if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
val count = 8 - ((group - ordinalLast).inv() ushr 31)
for (slot in 0 until count) {
if ((slots and 0xffL) < 128L) {
val composition = ordinalElements[(group shl 3) + slot] as Composition
composition.abandon()
recomposer.unregisterComposition(composition)
}
slots = slots shr 8
}
if (count != 8) {
break
}
}
if (group == ordinalLast) {
break
}
group++
}
}
ordinals.clear()
}
}

/**
 * Replaces list's contents with the recomposer's pendingInserts and empties pendingInserts. The
 * copy and the clear happen in one hold of stateLock, so an insert by code taking the same lock
 * cannot slip between them and be lost.
 */
@JvmStatic
fun copyAndClearPending(list: MutableList<ComposeStateHolder>, recomposer: Logger4) {
list.clear()
synchronized(recomposer.stateLock) {
val pending = recomposer.pendingInserts
val size = pending.size
for (position in 0 until size) {
val holder = pending[position] as ComposeStateHolder
list.add(holder)
}
recomposer.pendingInserts.clear()
}
}

}
}
