/*
 * Builds and wires the SDK's core objects: a task queue, a state registry, a dispatcher and a
 * lifecycle router, then a sending controller that uses the locator's network client. Most
 * services are lazy and created on first access. The second init block forces three of them,
 * seeding the dual cache's two state holders and the log writer. processAll then starts sending,
 * ensures a token key, queues a device lifecycle task and resumes each task held by lazyVault.
 */
package ru.fp.sdk.corext

import unnamed.CacheEntryAction
import unnamed.LazyStringSupplier
import unnamed.MutableValueHolder

class ParentScope(locator: ServiceLocator2, val scope: MutableValueHolder, dualCache: DualCache) {
    val bus: TaskQueue = TaskQueue()
    val registry: SdkStateHolder = SdkStateHolder()
    val dispatcher: StateHolder2 = StateHolder2(AccessibilityTracker(this.registry))
    val router: ActivityLifecycleTracker = ActivityLifecycleTracker(this.bus, this.dispatcher)
    val config: NetworkClient
    val manager: SendingController

    /**
     * Runs after bus, registry, dispatcher and router are set, because Kotlin initializes members
     * in textual order, so the controller receives these instances rather than unset fields.
     */
    init {
        val serviceBinder = ServiceBinder2(locator.storage)
        config = locator.quaternary.value as NetworkClient
        manager = SendingController(this.bus, serviceBinder, locator.storage, this.router, this.registry, this.config)
    }

    val lazyStarter: Lazy<Any> = lazy(StarterInitializer.INSTANCE)
    val lazyLoader: Lazy<Any> = lazy(LoaderInitializer(this, locator))
    val lazyRouter: Lazy<Any> = lazy(RouterInitializer(locator))
    val lazyCache: Lazy<Any> = lazy(CacheInitializer(this))
    val lazyFlags: Lazy<Any> = lazy(FlagsInitializer.INSTANCE)
    val lazyTimer: Lazy<Any> = lazy(LazyStringSupplier(this, 1))
    val lazyNetwork: Lazy<Any> = lazy(RpFactory(this, locator))
    val lazyStore: Lazy<Any> = lazy(StateProviderFactory(this))
    val lazyParser: Lazy<Any> = lazy(DcFactory(this))
    val lazySync: Lazy<Any> = lazy(ViewHolder(this))
    val lazyAuth: Lazy<Any> = lazy(CompositeFactory(this, locator))
    val lazyLogger: Lazy<Any> = lazy(LoggerInitializer(this))
    val lazyClock: Lazy<Any> = lazy(SessionFactory2(this))
    val lazyMetrics: Lazy<Any> = lazy(LocationConfigFactory(this, locator))
    val lazyQueue: Lazy<Any> = lazy(SessionBuilderLambda(this, locator))
    val lazyIndex: Lazy<Any> = lazy(ProviderFactory(this, locator))
    val lazyHelper: Lazy<Any> = lazy(CacheEntryAction(this, 1))
    val lazyRelay: Lazy<Any> = lazy(SessionFactoryLambda(this))
    val lazyState: Lazy<Any> = lazy(StateFactory2(this, locator))
    val lazyBridge: Lazy<Any> = lazy(StateFactory(this, locator))
    val lazyLocale: Lazy<Any> = lazy(CallStateFactory(this))
    val lazyTheme: Lazy<Any> = lazy(DataSnapshotLambda(this))
    val lazyFilter: Lazy<Any> = lazy(ConfigFactory(this, locator))
    val lazyVault: Lazy<Any> = lazy(LazyResultFactory(this, 1))

    /**
     * Must stay below the lazy declarations, because it reads lazyCache, and that field is
     * unassigned until its initializer above has run.
     */
    init {
        val analyticsInfo: Lazy<Any> = lazy(SessionInfoFactory(this, locator))
        val snapshot: Lazy<Any> = lazy(SnapshotFactory(this, locator))
        dualCache.first.stateHolder.setValue(snapshot.value)
        dualCache.second.stateHolder.setValue(this.lazyCache.value)
        SdkLogWriter.logger.setValue(analyticsInfo.value)
    }

    /**
     * Sending is updated first, then the key is ensured and the device lifecycle task is queued
     * before the tasks from lazyVault resume in iteration order.
     */
    suspend fun processAll() {
        this.manager.updateSending()
        (this.lazyState.value as SecureTokenStore).ensureKey()
        val value = this.lazyCache.value as DeviceInfo
        (value.navigator as TaskQueue).enqueue(DeviceLifecycleLambda(value, null))
        for (task in lazyVault.value as Iterable<SuspendTask2>) {
            task.resumeStep()
        }
    }
}
