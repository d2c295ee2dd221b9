/*
 * Single operator that subscribes to the source and passes each success value through the mapper
 * before handing it downstream. Subscription and error signals pass straight through. A mapper
 * that throws, or that returns null, turns the success into an error.
 */
package unnamed;

import java.util.Objects;

public final class MappedSingleObserver<T, R> extends Single<R> {
    public final SingleSource source;
    public final MapperFunction mapper;

    public MappedSingleObserver(SingleSource singleSource, MapperFunction mapperFunction) {
        this.source = singleSource;
        this.mapper = mapperFunction;
    }

    @Override
    public final void subscribeActual(ResultCallback7<? super R> resultCallback7) {
        this.source.subscribe(new MapperObserver<>(resultCallback7, this.mapper));
    }

    public static final class MapperObserver<T, R> implements ResultCallback7<T> {
        public final ResultCallback7<? super R> downstream;
        public final ThrowingFunction<? super T, ? extends R> mapper;

        public MapperObserver(ResultCallback7 resultCallback7, MapperFunction mapperFunction) {
            this.downstream = resultCallback7;
            this.mapper = mapperFunction;
        }

        @Override
        public final void onSubscribe(SubscriptionHandle handle) {
            this.downstream.onSubscribe(handle);
        }

        @Override
        public final void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public final void onSuccess(T t) {
            Object objApply;
            // Only the mapper call and its null check are guarded, and checkFatal sees the
            // throwable before it is reported downstream through onError.
            try {
                objApply = this.mapper.apply(t);
                Objects.requireNonNull(objApply, "The mapper function returned a null value.");
            } catch (Throwable th) {
                ErrorUtils.checkFatal(th);
                onError(th);
                return;
            }
            // onSuccess sits outside the try, so an exception thrown by the downstream consumer is
            // not routed back to its own onError.
            this.downstream.onSuccess((R) objApply);
        }
    }
}
