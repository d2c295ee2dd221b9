/*
 * Function0 with two jobs chosen by kind. Kind 0 reads the Config parcelable passed to an
 * AuthEntryActivity's intent under "config". Any other kind enqueues a WorkChain: it rejects a
 * chain whose own ids appear among its prerequisites, then validates and stores the work, and
 * schedules only when storing reports a change. The result is the Config or Unit; obj stays null
 * on either failure branch.
 */
package unnamed;

import kotlin.Unit;

import android.os.Parcelable;

import androidx.work.impl.WorkDatabase;

import java.util.HashSet;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.AuthEntryActivity;
import ru.evtatia.sdk.auth.Config;

public final class SwitchingFunction2 implements Function0 {

    public final int kind;
    public final Object source;

    public SwitchingFunction2(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Object obj = null;
        switch (kind) {
            case 0: {
                int ignored = AuthEntryActivity.o;
                Parcelable parcelableExtra = ((AuthEntryActivity) source).getIntent().getParcelableExtra("config");
                // A missing extra goes to CoroutineErrors.error, and obj stays null.
                if (parcelableExtra == null) {
                    CoroutineErrors.error("Required value was null.");
                } else {
                    obj = (Config) parcelableExtra;
                }
                break;
            }
            default: {
                WorkChain workContinuation = (WorkChain) source;
                String tag = EnqueueHelper.tag;
                WorkManagerCore workManager = workContinuation.workManager;
                HashSet<String> idSet = new HashSet<>();
                // Working copy of the chain's own ids, so the chain's list is never changed by the
                // scan.
                idSet.addAll(workContinuation.ids);
                boolean hasCycles = false;
                // The set collectPrerequisiteIds returns for this chain; any overlap with the
                // chain's own ids counts as a cycle.
                HashSet<String> resultIdSet = WorkChain.collectPrerequisiteIds(workContinuation);
                Iterator iterator = idSet.iterator();

                // The scan stops at the first own id that is also a prerequisite; for example, ids
                // {A} with prerequisites {B, A} set hasCycles. With no hit, the own ids are
                // removed from the copy.
                while (true) {
                    if (!iterator.hasNext()) {
                        idSet.removeAll(workContinuation.ids);
                        break;
                    }

                    if (resultIdSet.contains((String) iterator.next())) {
                        hasCycles = true;
                        break;
                    }
                }

                if (!hasCycles) {
                    WorkDatabase workDatabase = workManager.workDatabase;
                    androidx.work.a configuration = workManager.configuration;
                    // Validation and storing run between this call and the one in the finally
                    // block.
                    workDatabase.c();

                    boolean needsUpdate;
                    try {
                        EnqueueValidator.validate(workDatabase, configuration, workContinuation);
                        needsUpdate = EnqueueHelper.addToDatabase(workContinuation);
                        workDatabase.v();
                    } finally {
                        workDatabase.h();
                    }

                    // Schedulers run only when addToDatabase returned true, and only after the
                    // finally block.
                    if (needsUpdate) {
                        SchedulerHelper.schedule(configuration, workManager.workDatabase, workManager.schedulers);
                    }

                    obj = Unit.INSTANCE;
                } else {
                    // The chain is put into the failure message; obj stays null.
                    MessageErrors.fail("WorkContinuation has cycles (", workContinuation, ")");
                }
                break;
            }
        }
        return obj;
    }
}
