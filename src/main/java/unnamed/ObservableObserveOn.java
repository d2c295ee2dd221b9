/*
 * Re-emits an upstream sequence's signals on a scheduler worker, except for a current-thread
 * scheduler, which subscribes directly. Each subscriber gets a ScheduledObserver that buffers
 * items. An inherited atomic counter ensures only one drain run is scheduled or running at a time.
 * Upstream may hand over its own queue through fusion, and downstream may fuse as well; in that
 * case run only signals readiness and downstream polls the items. Completion waits for an empty
 * queue, while an error is delivered as soon as the drain sees it and queued items are discarded.
 */
package unnamed;

final class ObserveOnObservable<T> extends UpstreamObservable<T, T> {
    public final TaskScheduler scheduler;
    public final int bufferSize;

    public ObserveOnObservable(EventSource observableSource, TaskScheduler scheduler, int i) {
        super(observableSource);
        this.scheduler = scheduler;
        this.bufferSize = i;
    }

    @Override
    public final void subscribeActual(EventObserver<? super T> observer) {
        TaskScheduler scheduler = this.scheduler;
        EventSource source = this.source;
        // A scheduler that runs on the current thread needs no worker.
        if (scheduler instanceof CurrentThreadScheduler) {
            source.subscribe(observer);
            return;
        }
        // Each subscription gets its own worker, which the observer disposes when it terminates or
        // is disposed.
        TaskScheduler.Worker worker = scheduler.createWorker();
        source.subscribe(new ScheduledObserver<>(observer, worker, this.bufferSize));
    }

    /**
     * The inherited counter counts drain requests. Whoever raises it from 0 schedules run, and run
     * keeps draining until it subtracts the count back to 0.
     */
    public static final class ScheduledObserver<T> extends FusedQueueDisposable<T> implements EventObserver<T>, Runnable {
        public EventQueue<T> queue;
        public DisposableResource upstream;
        public Throwable error;
        /**
         * These flags are volatile because upstream threads write them and the worker thread reads
         * them.
         */
        public volatile boolean done;
        public volatile boolean cancelled;
        public int sourceMode;
        public boolean outputFused;
        public final EventObserver<? super T> downstream;
        public final TaskScheduler.Worker worker;
        public final int bufferSize;

        public ScheduledObserver(EventObserver observer, TaskScheduler.Worker worker, int i) {
            this.downstream = observer;
            this.worker = worker;
            this.bufferSize = i;
        }

        @Override
        public final void onSubscribe(DisposableResource disposable) {
            // A second onSubscribe disposes the new disposable and reports an error, and the first
            // upstream stays in place.
            if (this.upstream != null) {
                disposable.dispose();
                ErrorReporter.report(new SubscriptionStateException("Disposable already set!"));
                return;
            }
            this.upstream = disposable;
            if (disposable instanceof FusedQueue) {
                FusedQueue qd = (FusedQueue) disposable;
                int mode = qd.requestFusion();
                // In mode 1 the fused queue is treated as already complete, so done is set and a
                // drain is scheduled at once. In mode 2 items arrive through the fused queue
                // later, and onNext only requests drains.
                if (mode == 1) {
                    this.sourceMode = mode;
                    this.queue = qd;
                    this.done = true;
                    this.downstream.onSubscribe(this);
                    if (getAndIncrement() == 0) {
                        this.worker.schedule(this);
                    }
                    return;
                }
                if (mode == 2) {
                    this.sourceMode = mode;
                    this.queue = qd;
                    this.downstream.onSubscribe(this);
                    return;
                }
            }
            // Without fusion, items are buffered in a queue sized by bufferSize.
            this.queue = new ArrayEventQueue<>(this.bufferSize);
            this.downstream.onSubscribe(this);
        }

        @Override
        public final int requestFusion() {
            // Once downstream fuses, run only calls onNext(null) as a readiness signal, and
            // downstream pulls items itself through poll.
            this.outputFused = true;
            return 2;
        }

        @Override
        public final void onNext(T t) {
            if (!this.done) {
                if (this.sourceMode != 2) {
                    this.queue.offer(t);
                }
                // Example: if three onNext calls arrive while a drain runs, the counter goes from
                // 1 to 4, and only the call that found 0 scheduled run.
                if (getAndIncrement() == 0) {
                    this.worker.schedule(this);
                }
            }
        }

        @Override
        public final void clear() {
            this.queue.clear();
        }

        public final boolean checkTerminated(boolean z, boolean z2, EventObserver<? super T> observer) {
            // z is the done flag read before polling and z2 is whether the queue is empty.
            // Cancellation always clears the queue and stops the drain.
            if (this.cancelled) {
                this.queue.clear();
                return true;
            }
            if (z) {
                Throwable th = this.error;
                if (th != null) {
                    this.cancelled = true;
                    this.queue.clear();
                    observer.onError(th);
                    this.worker.dispose();
                    return true;
                }
                if (z2) {
                    this.cancelled = true;
                    observer.onComplete();
                    this.worker.dispose();
                    return true;
                }
            }
            return false;
        }

        @Override
        public final void dispose() {
            if (!this.cancelled) {
                this.cancelled = true;
                this.upstream.dispose();
                this.worker.dispose();
                // When downstream is not fused and no drain is running, the queue is cleared here.
                // Otherwise the running drain sees cancelled and clears it.
                if (!this.outputFused && getAndIncrement() == 0) {
                    this.queue.clear();
                }
            }
        }

        @Override
        public final boolean isEmpty() {
            return this.queue.isEmpty();
        }

        @Override
        public final void onComplete() {
            if (!this.done) {
                this.done = true;
                if (getAndIncrement() == 0) {
                    this.worker.schedule(this);
                }
            }
        }

        @Override
        public final void onError(Throwable th) {
            // A terminal signal after done is reported and not delivered, so downstream gets at
            // most one terminal event.
            if (this.done) {
                ErrorReporter.report(th);
                return;
            }
            this.error = th;
            this.done = true;
            if (getAndIncrement() == 0) {
                this.worker.schedule(this);
            }
        }

        @Override
        public final T poll() throws Throwable {
            return this.queue.poll();
        }

        @Override
        public final void run() {
            if (this.outputFused) {
                // Fused output loop: each pass signals downstream once, then subtracts the
                // requests it handled, and stops when the counter reaches 0.
                int translate = 1;
                do {
                    if (this.cancelled) {
                        return;
                    }
                    boolean z = this.done;
                    Throwable th = this.error;
                    if (z && th != null) {
                        this.cancelled = true;
                        this.downstream.onError(this.error);
                        this.worker.dispose();
                        return;
                    }
                    this.downstream.onNext(null);
                    if (z) {
                        this.cancelled = true;
                        Throwable th2 = this.error;
                        EventObserver<? super T> observer = this.downstream;
                        if (th2 != null) {
                            observer.onError(th2);
                        } else {
                            observer.onComplete();
                        }
                        this.worker.dispose();
                        return;
                    }
                    translate = addAndGet(-translate);
                } while (translate != 0);
                return;
            }
            EventQueue<T> simpleQueue = this.queue;
            EventObserver<? super T> observer = this.downstream;
            int translate = 1;
            // The outer loop checks for termination; the inner loop polls until the queue is empty
            // or the stream terminates.
            while (!checkTerminated(this.done, simpleQueue.isEmpty(), observer)) {
                while (true) {
                    // done is read before polling: if it was already true and poll then returns
                    // null, no item can still arrive, so completing is correct.
                    boolean z = this.done;
                    Object poll;
                    try {
                        poll = simpleQueue.poll();
                    } catch (Throwable th) {
                        // A failing poll disposes upstream, clears the queue, delivers the
                        // exception as an error and disposes the worker.
                        FatalErrors.throwIfFatal(th);
                        this.cancelled = true;
                        this.upstream.dispose();
                        simpleQueue.clear();
                        observer.onError(th);
                        this.worker.dispose();
                        return;
                    }
                    boolean z2 = poll == null;
                    if (checkTerminated(z, z2, observer)) {
                        return;
                    }
                    if (z2) {
                        // Example: the counter is 3 when the queue empties; subtracting 1 leaves
                        // 2, so draining continues. The next empty queue subtracts 2, reaches 0
                        // and returns.
                        translate = addAndGet(-translate);
                        if (translate == 0) {
                            return;
                        }
                        break;
                    }
                    observer.onNext((T) poll);
                }
            }
        }
    }
}
