/*
 * Suspend lambda that looks up two cache entries for one URL and pairs them into a CacheRequest.
 * The first lookup uses the key from CacheKey.cacheKey. If that finds nothing, the result is null
 * and the second lookup never runs. The second uses CacheKey.decodeString of the same URL and may
 * itself return null inside the request.
 */
package ru.fp.sdk.corext;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class UrlPairLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CacheEntryStore repository;
    public final String url;

    public UrlPairLoader(CacheEntryStore mediaAssetRepository, String str, Continuation completion) {
        super(2, completion);
        this.repository = mediaAssetRepository;
        this.url = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The incoming argument is dropped; only the captured repository and url carry over to the
        // new instance.
        return new UrlPairLoader(this.repository, this.url, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new UrlPairLoader(this.repository, this.url, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String str = this.url;
        String cacheKey = CacheKey.cacheKey(str);
        CacheEntryStore mediaAssetRepository = this.repository;
        String label = CacheEntryStore.lookup(mediaAssetRepository, cacheKey);
        // A miss on the primary key ends the load with null, even if the second key would have
        // matched.
        if (label == null) {
            return null;
        }
        String label2 = CacheEntryStore.lookup(mediaAssetRepository, CacheKey.decodeString(str));
        return new CacheRequest(label, label2);
    }
}
