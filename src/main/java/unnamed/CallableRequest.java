/*
 * Defines a request that can be run directly or enqueued with parameters, cancelled, and queried
 * for its state and result type, with outcomes reported through Callback2.
 */
package unnamed;

public abstract interface CallableRequest<T> {
	void execute();
	
	void cancel();
	
	void enqueue(RequestParams requestParams, Callback2<? super T> callback2);
	
	CallState getState();
	
	Class<T> getResultType();
	
	public static interface Callback2<T> {
		void onSuccess(T t);
		
		void onError(Exception exception);
	}
}
