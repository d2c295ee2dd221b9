/*
 * Coroutine builders and two descriptor lookups. The launch helpers merge a scope with an optional
 * context and start a coroutine in it; launchDefault reads its int argument as bit flags that
 * replace arguments with defaults. runBlockingWithContext holds the calling thread in an
 * event-loop wait until its coroutine completes. invokeWithContext runs a block under a changed
 * context from inside a suspending call, taking one of three paths. Failures from both are
 * rethrown unchanged through rethrow.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.locks.LockSupport;

public class CoroutineUtils2 {

    /**
     * Bit 0 of defaultValue swaps the given context for the empty context: 1 ignores
     * coroutinecontext and 0 keeps it. The scope's context is then merged in, and a
     * DelegatingState is started at once with DEFAULT and returned.
     */
    public static DelegatingState launchCoroutine(CoroutineScope coroutinescope, MainDispatcher coroutinecontext, Function2 function2, int defaultValue)
    {
        CoroutineContext context;
        DelegatingState coroutine;
        if((defaultValue & 1)!=0)
            context = EmptyCoroutineContext.instance;
        else
            context = coroutinecontext;
        context = CoroutineContextUtilsKt.newCoroutineContext(coroutinescope, context);
        coroutine = new DelegatingState<>(context, true);
        coroutine.start(CoroutineStart.DEFAULT, coroutine, function2);
        return coroutine;
    }

    /**
     * Follows copy() links from the element and gives null when the element is an AppDependencies
     * or copy() yields null. It recurses from the copy while the copy's own copy() is not an
     * AppDependencies. Once it is, the copy is returned if it is a ClassDescriptor, and null
     * otherwise.
     */
    public static final ClassDescriptor findContainingClass(TreeElement psielement)
    {
        TreeElement pnodeelement = psielement.copy();
        if (pnodeelement != null && !(psielement instanceof AppDependencies))
        {
            if (!(pnodeelement.copy() instanceof AppDependencies))
                return findContainingClass(pnodeelement);
            if (pnodeelement instanceof ClassDescriptor)
                return (ClassDescriptor) pnodeelement;
        }
        return null;
    }

    /**
     * With LAZY, the block is also handed to the UndispatchedCoroutine constructor; any other mode
     * builds a plain Deferred. Either one is started with the given mode and returned.
     */
    public static final Deferred launchLazy(CoroutineScope coroutinescope, CoroutineContext coroutinecontext, CoroutineStart coroutinestart, Function2 function2)
    {
        CoroutineContext context = CoroutineContextUtilsKt.newCoroutineContext(coroutinescope, coroutinecontext);
        coroutinestart.getClass();
        Deferred coroutine;
        if (coroutinestart == CoroutineStart.LAZY)
            coroutine = new UndispatchedCoroutine(context, function2);
        else
            coroutine = new Deferred(context, true);
        coroutine.start(coroutinestart, coroutine, function2);
        return coroutine;
    }

    /**
     * Bit 0 of defaultValue replaces the context with the empty context, and bit 1 replaces the
     * start mode with DEFAULT. For example, 3 ignores both arguments, and 2 keeps the context but
     * starts with DEFAULT.
     */
    public static Deferred launchDefault(CoroutineScope coroutinescope, CoroutineContext coroutinecontext, CoroutineStart coroutinestart, Function2 function2, int defaultValue)
    {
        CoroutineContext context;
        CoroutineStart start;
        if((defaultValue & 1)!=0)
            context = EmptyCoroutineContext.instance;
        else
            context = coroutinecontext;
        if((defaultValue & 2)!=0)
            start = CoroutineStart.DEFAULT;
        else 
            start = coroutinestart;
        return launchLazy(coroutinescope, context, start, function2);
    }

    /**
     * A root name gives null. Otherwise the short name is looked up in the parent package's member
     * scope. If that yields no KotlinClass, the parent name is resolved recursively as a class and
     * the short name is looked up in its static scope. For a.b.C, C is tried in package a.b, then
     * as a nested class of a class a.b.
     */
    public static final KotlinClass findClassByFqName(ModuleDescriptor moduledescriptor, ScopeId pvfqname)
    {
        moduledescriptor.getClass();
        pvfqname.getClass();
        if(!pvfqname.isRoot())
        {
            MemberScope memberscope = moduledescriptor.getPackage(pvfqname.parent()).getMemberScope();
            Name flowname = pvfqname.shortName();
            flowname.getClass();
            ForwardingDataSource pflowmemberscope = (ForwardingDataSource)memberscope;
            LookupLocation location = LookupLocation.FROM_BUILTINS;
            ClassDescriptor classifier = pflowmemberscope.resolveFlow(flowname, location);
            KotlinClass found;
            if(classifier instanceof KotlinClass)
                found = (KotlinClass)classifier;
            else 
                found = null;
            if(found != null)
                return found;
            KotlinClass outer = findClassByFqName(moduledescriptor, pvfqname.parent());
            StaticScope staticScope;
            ClassDescriptor nested;
            if(outer != null && (staticScope = outer.getStaticScope()) != null)
            {
                Name nestedName = pvfqname.shortName();
                nestedName.getClass();
                nested = staticScope.findClassifier(nestedName, location);
            } else
            {
                nested = null;
            }
            if(nested instanceof KotlinClass)
                return (KotlinClass)nested;
        }
        return null;
    }

    /**
     * Blocks the calling thread until the block's coroutine completes, then returns its result or
     * throws its failure.
     */
    public static final Object runBlockingWithContext(CoroutineContext coroutinecontext, Function2 function2) throws InterruptedException
    {
        try
        {
            Thread thread = Thread.currentThread();
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key.INSTANCE;
            ContinuationInterceptor interceptor = coroutinecontext.get(key);
            EmptyCoroutineContext empty = EmptyCoroutineContext.instance;
            EventLoop eventloop;
            CoroutineContext context;
            // Without an interceptor, the thread's event loop is added to the context so the
            // coroutine is dispatched onto it. With one, the context stays as given, but the event
            // loop is still handed to the coroutine.
            if(interceptor == null) {
                eventloop = ThreadLocalEventLoop.eventLoop.get();
                context = CoroutineContextUtilsKt.mergeContexts(empty, coroutinecontext.plus(eventloop), true);
                DispatcherElement dispatcher = LayoutDefaults.defaultAlignment;
                // If the merged context still has no interceptor, LayoutDefaults.defaultAlignment
                // is added as its dispatcher, unless the context is that very element.
                if (context != dispatcher && context.get(key) == null)
                    context = context.plus(dispatcher);
            } else {
                eventloop = ThreadLocalEventLoop.eventLoop.get();
                context = CoroutineContextUtilsKt.mergeContexts(empty, coroutinecontext, true);
                DispatcherElement dispatcher = LayoutDefaults.defaultAlignment;
                if (context != dispatcher && context.get(key) == null)
                    context = context.plus(dispatcher);
            }
            ThreadUnparkContinuation coroutine = new ThreadUnparkContinuation<>(context, thread, eventloop);
            coroutine.start(CoroutineStart.DEFAULT, coroutine, function2);
            EventLoop loop = coroutine.eventLoop;
            // The loop's use count is raised before waiting and lowered in the finally, whether
            // the wait ends by completion or by interrupt.
            if(loop != null) {
                int companionId = EventLoop.companionId;
                loop.incrementUseCount(false);
            }
            waitLoop:
            {
                try {
                    while(!Thread.interrupted()) {
                        // processNextEvent gives the nanoseconds until the next event, which
                        // becomes the park timeout. Without a loop, the thread parks for up to
                        // Long.MAX_VALUE nanoseconds, until it is unparked or interrupted.
                        long l1 = loop != null ? loop.processNextEvent() : Long.MAX_VALUE;
                        if(coroutine.isCompleted()) {
                            break waitLoop;
                        }
                        LockSupport.parkNanos(coroutine, l1);
                    }
                    // An interrupt cancels the coroutine with a new InterruptedException and
                    // throws that same exception to the caller.
                    InterruptedException interruptedexception = new InterruptedException();
                    coroutine.cancelCoroutine(interruptedexception);
                    throw interruptedexception;
                } finally {
                    if(loop != null) {
                        int companionId = EventLoop.companionId;
                        loop.decrementUseCount(false);
                    }
                }
            }
            // An exceptional final state throws its stored cause; any other state is returned as
            // the result.
            Object result = CompletionStates.unbox(Job.Key.get(coroutine));
            CompletedExceptionally completedexceptionally;
            if(result instanceof CompletedExceptionally) {
                completedexceptionally = (CompletedExceptionally)result;
            } else {
                completedexceptionally = null;
            }
            if(completedexceptionally != null) {
                throw completedexceptionally.cause;
            }
            return result;
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    } 

    public static Object runBlocking(Function2 function2) throws InterruptedException
    {
        return runBlockingWithContext(EmptyCoroutineContext.instance, function2);
    }

    /**
     * Returns the block's result, or COROUTINE_SUSPENDED when the block was dispatched and has not
     * finished yet.
     */
    public static final Object invokeWithContext(CoroutineContext coroutinecontext, Function2 function2, Continuation continuation)
    {
        try
        {
            CoroutineContext currentContext = continuation.getContext();
            CoroutineContext newContext;
            // If the fold with CountFoldFunction(0) gives false, the contexts are joined with
            // plain plus; otherwise mergeContexts combines them.
            if(!((Boolean)coroutinecontext.fold(Boolean.FALSE, new CountFoldFunction(0)))) {
                newContext = currentContext.plus(coroutinecontext);
            } else {
                newContext = CoroutineContextUtilsKt.mergeContexts(currentContext, coroutinecontext, false);
            }
            AwaitKt.checkContext(newContext);
            Object obj;
            // An unchanged context runs the block directly under a ResumeContinuation.
            if(newContext == currentContext)
            {
                ResumeContinuation resumeContinuation = new ResumeContinuation<>(continuation, newContext);
                obj = CoroutineUtils.invokeWithRecovery(resumeContinuation, resumeContinuation, function2);
            } else
            {
                ContinuationInterceptor.Key key = ContinuationInterceptor.Key.INSTANCE;
                // A different interceptor means the block is created unintercepted, intercepted
                // and started. A failure while starting is passed to the scope and then rethrown.
                if(!Intrinsics.areEqual(newContext.get(key), currentContext.get(key)))
                {
                    CoroutineBase scope = new UndispatchedScope<>(continuation, newContext);
                    try
                    {
                        CoroutineStarter.run(CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineUnintercepted(scope, scope, function2)), Unit.INSTANCE);
                    }
                    catch(Throwable failure) {
                        scope.resumeWith(new Result.Failure(failure));
                        throw failure;
                    }
                    AtomicIntegerFieldUpdater stateUpdater = UndispatchedScope.stateUpdater;
                    // The state word settles the race with completion. While it is 0, a successful
                    // CAS to 1 makes the caller suspend. State 2 means the block already finished,
                    // so its result is returned or its cause thrown. Any other state fails with
                    // "Already suspended".
                    do {
                        int state = stateUpdater.get(scope);
                        if (state != 0) {
                            if (state == 2) {
                                obj = CompletionStates.unbox(Job.Key.get(scope));
                                if (obj instanceof CompletedExceptionally) {
                                    throw ((CompletedExceptionally) obj).cause;
                                }
                                return obj;
                            }
                            CoroutineErrors.fail("Already suspended");
                            return null;
                        }
                    } while(!stateUpdater.compareAndSet(scope, 0, 1));
                    return SuspensionState.COROUTINE_SUSPENDED;
                }
                // Same interceptor but other elements changed: the block runs here without
                // dispatch. The thread context is switched to the new context and restored in the
                // finally, even if the block throws.
                ThreadContextCoroutine coroutine = new ThreadContextCoroutine<>(continuation, newContext);
                CoroutineContext coroutineContext = coroutine.context;
                Object oldState = ThreadContextKt.updateThreadContext(coroutineContext, null);
                try {
                    obj = CoroutineUtils.invokeWithRecovery(coroutine, coroutine, function2);
                } finally {
                    ThreadContextKt.restoreThreadContext(coroutineContext, oldState);
                }
            }
            return obj;
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
    {
        // T is inferred as RuntimeException at each call, so checked throwables pass without a
        // throws clause. The method never returns; its return type only lets callers write throw
        // rethrow(...).
        throw (T) throwable;
    }
}
