package unnamed;

import kotlin.jvm.functions.Function2;
import android.util.Log;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * The fields take one of two roles, set by the constructor used: a type cache and a computation,
 * or a request and an executor. Calling the method of the other role throws ClassCastException.
 */
public final class ReportSendingContinuation implements SuccessContinuation, Transformer2 {
    public final Object cache;
    public final Object computation;

    public ReportSendingContinuation(Function2 function2) {
        this.computation = function2;
        this.cache = new TypeCache2<>();
    }

    @Override
    public Object transform(TypeDescriptor parent, ArrayList samples) {
        Object obj = ((TypeCache2) this.cache).get(ClassJvmHelper.toClass(parent));
        SoftValueHolder holder = (SoftValueHolder) obj;
        // The map behind the soft reference may have been cleared. It is checked again under the
        // holder's lock, so concurrent callers end up sharing one map.
        Object map = holder.reference.get();
        if (map == null) {
            synchronized (holder) {
                map = holder.reference.get();
                if (map == null) {
                    map = new ArgumentCache<>();
                    holder.reference = new SoftReference<>(map);
                }
            }
        }
        ArgumentCache cache = (ArgumentCache) map;
        // The cache key is the list of wrapped samples, so lists with equal wrapped elements share
        // one entry.
        ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(samples, 10));
        for (OfferSection section : (ArrayList<OfferSection>) samples) {
            arrayList.add(new KTypeWrapper(section));
        }
        ConcurrentHashMap entries = cache.entries;
        Object result = entries.get(arrayList);
        if (result == null) {
            Object value;
            try {
                // A throwable is stored as a Failure value, so for the same arguments the
                // computation is not run again.
                value = ((Function2) this.computation).invoke(parent, samples);
            } catch (Throwable th) {
                value = new Result2.Failure(th);
            }
            Result2 created = new Result2<>(value);
            // If two threads compute at once, the first stored result wins and both return it.
            result = entries.putIfAbsent(arrayList, created);
            if (result == null) {
                result = created;
            }
        }
        return ((Result2) result).value;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) throws Exception {
        AppSettings settings = (AppSettings) obj;
        CrashReporter crashReporter = ((ReportSendRequest) this.cache).reporter;
        // Null settings give a task that succeeds with null rather than one that fails.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return Tasks.forResult(null);
        }
        // Completes only when both the pending reports and the task run on the given executor
        // complete.
        return Tasks.whenAll(CrashReporter.pendingReportsTask(crashReporter), crashReporter.taskSource.getTask(null, (Executor) this.computation));
    }

    public ReportSendingContinuation(ReportSendRequest request, Executor executor, String str) {
        this.cache = request;
        this.computation = executor;
    }
}
