/*
 * Static setup for an encrypted data store. A property reference names the encryptedDataStore
 * accessor, and a shared coroutine scope plus a DataStoreDelegate that runs in it are created when
 * the class initializes.
 */
package unnamed;

import kotlin.reflect.KProperty;

/**
 * Holds the encrypted data store delegate and the coroutine scope it runs in.
 */
public abstract class DataStoreHolder{
    public static final KProperty[] delegates;
    public static final kotlinx.coroutines.CoroutineScope scope;

    public static final DataStoreDelegate dataStoreCache;
    static {
        // Static blocks run in textual order, so delegates is assigned before the scope and the
        // delegate are built below.
        BindingPropertyReference propertyReference = new BindingPropertyReference(DataStoreHolder.class, "encryptedDataStore", "getEncryptedDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        delegates = new KProperty[]{oue.a.g(propertyReference)};
    }

    static {
        CoroutineContext2 dispatcher = LayoutDefaults.defaultAlignment;
        // The scope combines the base coroutine context, DefaultSettingsStore.create() and an
        // ExceptionHandlerElement that wraps RequestErrorListener's handler.
        scope = ScopeUtils.createScope(CoroutineContexts.base.plus(DefaultSettingsStore.create()).plus(new ExceptionHandlerElement(RequestErrorListener.Companion.handler)));

        SuspendingCallable source = new SuspendingCallable();
        ValueProducer serializer = new ValueProducer(source);
        ValueMapper corruptionHandler = new ValueMapper<>(CorruptionLogger.INSTANCE);
        ContextIgnoringLambda produceMigrations = ContextIgnoringLambda.DEFAULT;
        produceMigrations.getClass();
        // The delegate takes scope as an argument, so scope must already be assigned earlier in
        // this block.
        dataStoreCache = new DataStoreDelegate<>(new StringCodec(serializer), corruptionHandler, produceMigrations, scope);
    }

}
