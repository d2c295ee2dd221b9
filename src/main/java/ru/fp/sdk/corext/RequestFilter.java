/*
 * Keeps a request configuration in a state flow and decides whether an incoming event is accepted.
 * The constructor seeds the flow with a RequestConfig built from the base URL and empty defaults,
 * and creates one mutex. accepts picks a coroutine by the event's concrete type, hands it this
 * filter and the event, runs it through CoroutineUtils2.runBlocking and returns its Boolean
 * result. The result is false when the coroutine yields null or when no type matches.
 */
package ru.fp.sdk.corext;

import kotlin.collections.CollectionsKt;

import unnamed.CoroutineUtils2;
import unnamed.EmptyCoroutineContext;
import unnamed.EmptyList;
import kotlin.collections.SetsKt;
import unnamed.NoWhenBranchFailures;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.Mutex;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.ThemeAttrsKt;

public final class RequestFilter {
    public final BasePath basePath;
    public final InstanceStopper apiClient;
    public final ErrorReporter authStorage;
    /**
     * Writable configuration. state refers to the same flow object, so a value written through
     * either field is seen through both.
     */
    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;
    public final Mutex mutex;

    public RequestFilter(BasePath basePath, InstanceStopper apiClient, ErrorReporter authStorage, String baseUrl) {
        this.basePath = basePath;
        this.apiClient = apiClient;
        this.authStorage = authStorage;
        // Only baseUrl comes from the caller. Every other value is an empty string, false, an
        // empty set or list, null, a one-element list holding Token2(1), or a fresh Marker4.
        this.mutableState = StateFlowKt.MutableStateFlow(new RequestConfig(baseUrl, "", false, SetsKt.emptySet(), "", false, "", false, CollectionsKt.listOf(new Token2(1)), EmptyList.INSTANCE, SetsKt.emptySet(), SetsKt.emptySet(), null, null, SetsKt.emptySet(), null, new Marker4(), null));
        this.state = mutableState;
        // Created once per filter and reachable by each handler coroutine through the filter
        // passed to it.
        this.mutex = ThemeAttrsKt.createFlag();
    }

    /**
     * The type checks run in this order and the first match wins, so an event that implements two
     * of these types is handled only by the earlier branch.
     */
    public final boolean accepts(Marker event) {
        boolean isStringHolder = event instanceof StringHolder;
        EmptyCoroutineContext context = EmptyCoroutineContext.instance;
        if (isStringHolder) {
            StringHolder str = (StringHolder) event;
            // The event is passed twice here, as in the DeliveryRequest and TokenHolder branches.
            // The coroutine's result is cast to Boolean, so any other result type throws
            // ClassCastException.
            Boolean result = (Boolean) CoroutineUtils2.runBlocking(context, new UrlSubmitJob(null, this, str, str, this));
            if (result != null) {
                return result;
            }
        } else if (event instanceof DeliveryRequest) {
            DeliveryRequest request = (DeliveryRequest) event;
            Boolean result2 = (Boolean) CoroutineUtils2.runBlocking(context, new DeliveryCoroutine(null, this, request, request, this));
            if (result2 != null) {
                return result2;
            }
        } else if (event instanceof StringHolder2) {
            StringHolder2 pair = (StringHolder2) event;
            Boolean result3 = (Boolean) CoroutineUtils2.runBlocking(context, new CancelCoroutine(null, this, pair, this));
            if (result3 != null) {
                return result3;
            }
        } else if (event instanceof MarkerImpl) {
            MarkerImpl serviceEvent = (MarkerImpl) event;
            Boolean result4 = (Boolean) CoroutineUtils2.runBlocking(context, new MutexRunner(null, this, serviceEvent, this));
            if (result4 != null) {
                return result4;
            }
        } else if (event instanceof AuthEvent) {
            AuthEvent auth = (AuthEvent) event;
            Boolean result5 = (Boolean) CoroutineUtils2.runBlocking(context, new LockedInvokeCoroutine(null, this, auth, this));
            if (result5 != null) {
                return result5;
            }
        } else if (event instanceof ConfirmEvent) {
            ConfirmEvent config = (ConfirmEvent) event;
            Boolean result6 = (Boolean) CoroutineUtils2.runBlocking(context, new ConfirmCoroutine(null, this, config, this));
            if (result6 != null) {
                return result6;
            }
        } else if (event instanceof TokenHolder) {
            TokenHolder holder = (TokenHolder) event;
            Boolean error2 = (Boolean) CoroutineUtils2.runBlocking(context, new LockedSendCoroutine(null, this, holder, holder, this));
            if (error2 != null) {
                return error2;
            }
        } else if (event instanceof InvoiceEvent) {
            InvoiceEvent request2 = (InvoiceEvent) event;
            Boolean result7 = (Boolean) CoroutineUtils2.runBlocking(context, new InvoiceCoroutine(null, this, request2, this));
            if (result7 != null) {
                return result7;
            }
        } else {
            if (!(event instanceof ServiceHolder)) {
                // Any other Marker type reaches this call first, and false is returned only if the
                // call returns normally.
                NoWhenBranchFailures.onNoBranchMatched();
                return false;
            }
            ServiceHolder bridge = (ServiceHolder) event;
            Boolean result8 = (Boolean) CoroutineUtils2.runBlocking(context, new LockedActionCoroutine(null, this, bridge, this));
            if (result8 != null) {
                return result8;
            }
        }
        return false;
    }

}
