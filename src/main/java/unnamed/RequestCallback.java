/*
 * Callback for one load attempt of a RequestOwner. Both outcomes are dropped unless the owner's
 * currentRequest is still this entry, so replies to replaced or cleared requests are ignored.
 * Errors go to the dispatcher's handleError. A non-null result whose type the source's cache
 * policy allows is stored as pendingResult and the dispatcher is told to switch to the source
 * service; any other result goes to handleResult with the entry's source.
 */
package unnamed;

public final class RequestCallback implements CallableRequest.Callback<Object> {
    public final RequestOwner owner;
    public final RequestRunner.LoadEntry entry;

    public RequestCallback(RequestOwner requestOwner, RequestRunner.LoadEntry loadEntry) {
        this.owner = requestOwner;
        this.entry = loadEntry;
    }

    @Override
    public void onError(Exception exc) {
        RequestRunner.LoadEntry current = this.owner.currentRequest;
        // Compares by reference, so an equal but different entry also counts as replaced.
        if (current == null || current != this.entry) {
            return;
        }
        this.owner.dispatcher.handleError(this.owner.requestKey, exc, this.entry.request, this.entry.request.getResultType());
    }

    @Override
    public void onSuccess(Object obj) {
        RequestRunner.LoadEntry current = this.owner.currentRequest;
        if (current == null || current != this.entry) {
            return;
        }
        CachePolicy cachePolicy = this.owner.source.policy;
        RequestRunner.LoadEntry loadEntry = this.entry;
        // A null result never takes the caching branch and goes straight to handleResult.
        if (obj != null && cachePolicy.allows(loadEntry.request.getResultType())) {
            RequestOwner requestOwner = this.owner;
            // pendingResult is set before the post, so it is already stored when the switch action
            // is dispatched.
            requestOwner.pendingResult = obj;
            requestOwner.dispatcher.post(ResultDispatcher.Action.SWITCH_TO_SOURCE_SERVICE);
            return;
        }
        this.owner.dispatcher.handleResult(this.entry.source, obj, this.entry.request, this.entry.request.getResultType(), this.owner.requestKey);
    }
}
