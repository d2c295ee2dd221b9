package unnamed;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function3;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * Updates a map of running jobs against a new list of launched states and returns the new job map.
 * It starts one scope coroutine for the whole list and a listener coroutine for each ActiveBlock.
 * It then cancels jobs for DoneState and IdleState entries and launches a fresh job for each
 * DoneState. Every lookup and every new entry uses the key null.
 */
public final class KeyedJobDispatcher implements Function3 {
    public final CoroutineScope scope;
    public final LaunchScope pendingHandler;
    public final LaunchScope activeHandler;

    public KeyedJobDispatcher(CoroutineScope coroutineholderOverride, LaunchScope coroutineScope, LaunchScope coroutineScope2) {
        this.scope = coroutineholderOverride;
        this.pendingHandler = coroutineScope;
        this.activeHandler = coroutineScope2;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Map activeJobs = (Map) o;
        List launchedStates = (List) o1;
        JobFactory sourceFactory = (JobFactory) o2;
        CoroutineUtils2.launchDefault(this.scope, null, null, new ScopeLaunchCoroutine(launchedStates, null), 3);
        Iterable states = (Iterable) launchedStates;
        ArrayList activeBlocks = new ArrayList<>();
        for (Object element : states) {
            if (element instanceof LaunchedState.ActiveState.ActiveBlock) {
                activeBlocks.add(element);
            }
        }
        for (LaunchedState.ActiveState.ActiveBlock activeBlock : (ArrayList<LaunchedState.ActiveState.ActiveBlock>) activeBlocks) {
            CoroutineUtils2.launchDefault(this.pendingHandler, null, null, new SourcesListenerCoroutine(sourceFactory, activeBlock, null), 3);
        }
        ArrayList keysToCancel = new ArrayList<>();
        for (LaunchedState state : (Iterable<LaunchedState>) states) {
            // A DoneState cancels the current job but keeps its key, because a job launched below
            // replaces it.
            if (state instanceof LaunchedState.ActiveState.DoneState) {
                CancellableJob job = (CancellableJob) activeJobs.get(null);
                if (job != null) {
                    job.cancel(new CancellationException("New func with same key null"));
                }
                continue;
            }
            // An IdleState cancels the job and marks its key for removal from the result.
            if (state instanceof LaunchedState.IdleState) {
                CancellableJob job = (CancellableJob) activeJobs.get(null);
                if (job != null) {
                    job.cancel(new CancellationException("Cancelled by key null"));
                    keysToCancel.add(null);
                }
                continue;
            }
            // ActiveBlock and EffectState entries change nothing here. Any other kind reaches
            // Failures.fail, and the method returns null.
            if (state instanceof LaunchedState.ActiveState.ActiveBlock || state instanceof LaunchedState.EffectState) {
                continue;
            }
            Failures.fail();
            return null;
        }
        // The input map is copied before keys are removed, so the caller's map is not changed by
        // this step.
        LinkedHashMap activeJobsCopy = new LinkedHashMap<>(activeJobs);
        Collection keys = (Collection) activeJobsCopy.keySet();
        keys.removeAll(CollectionsHelper.toSet(keysToCancel));
        Map remainingActiveJobs = MapUtils.toReadOnlyMap(activeJobsCopy);
        ArrayList doneStates = new ArrayList<>();
        for (Object element : states) {
            if (element instanceof LaunchedState.ActiveState.DoneState) {
                doneStates.add(element);
            }
        }
        ArrayList launchedJobs = new ArrayList<>(CollectionUtils.sizeOrDefault(doneStates, 10));
        for (LaunchedState.ActiveState.DoneState doneState : (ArrayList<LaunchedState.ActiveState.DoneState>) doneStates) {
            CreateSourcesListenerContinuation block = new CreateSourcesListenerContinuation(doneState, sourceFactory, null);
            LaunchedJob launchedJob = CoroutineUtils2.launchDefault(this.activeHandler, null, null, block, 3);
            launchedJobs.add(new Pair(null, launchedJob));
        }
        // With no surviving jobs, the result holds only the new launches. Otherwise the launched
        // pairs are added onto a copy of the survivors.
        if (remainingActiveJobs.isEmpty()) {
            return MapUtils.toMap(launchedJobs);
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap<>(remainingActiveJobs);
        MapUtils.putAll(launchedJobs, linkedHashMap);
        return linkedHashMap;
    }
}
