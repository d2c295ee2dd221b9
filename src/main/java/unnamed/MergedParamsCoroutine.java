/*
 * Coroutine body that takes a preference store, copies its current values into a new mutable map,
 * and writes the captured key string under the captured preference key. create makes a fresh
 * instance for each call, and invoke runs that instance at once. invokeSuspend does all the work
 * in one step with no suspension point and returns the map.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MergedParamsCoroutine extends q7h implements tx6 {
    public Object scope;
    public final String key;
    public final ParamsRepository repository;
    public final PreferenceStore.Key2 extra;

    public MergedParamsCoroutine(String key, ParamsRepository repository, PreferenceStore.Key2 extra, Continuation continuation) {
        // Arity 2: the store and the continuation.
        super(2, continuation);
        this.key = key;
        this.repository = repository;
        this.extra = extra;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        MergedParamsCoroutine mergedParamsCoroutine = new MergedParamsCoroutine(key, repository, extra, continuation);
        // scope is set after construction because invokeSuspend reads it back as the store.
        mergedParamsCoroutine.scope = scope;
        return mergedParamsCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MergedParamsCoroutine) create((PreferenceStore) obj, (Continuation) obj2)).invokeSuspend(n8i.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);

        Map values = ((PreferenceStore) this.scope).getValues();
        // Copying the mappings means the write below goes to the copy, and the store's own map is
        // not modified.
        LinkedHashMap prefs = new LinkedHashMap<>(values);
        PreferencesMap preferencesMap = new PreferencesMap(prefs, false);

        PreferenceStore.Key2 fetchId = this.extra;
        fetchId.getClass();
        // Replaces any value already held under the same key.
        preferencesMap.putValue(fetchId, key);

        return preferencesMap;
    }
}
