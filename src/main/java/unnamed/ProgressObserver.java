package unnamed;

/**
 * Receives a subscription's disposable, its completion or its error.
 */
public interface ProgressObserver {

    void onSubscribe(wt4 disposable);

    void onComplete();

    void onError(Throwable e);

}
