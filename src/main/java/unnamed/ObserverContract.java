/*
 * Observer of a value stream, with callbacks for subscription, each item, an error and completion.
 */
package unnamed;

public interface ObserverContract<T> {
    void onComplete();

    void onError(Throwable th);

    void onNext(T t);

    void onSubscribe(DisposableRef disposable);
}
