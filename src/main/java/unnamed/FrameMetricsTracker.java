/*
 * Collects per-frame total durations from activity windows into histograms of whole-millisecond
 * buckets. The shared FrameMetricsState holds weakly referenced activities and one listener
 * instance. removeActivity drops the activity's reference and detaches that same listener from the
 * activity's window. The listener records a frame only when bit 1 of flags is set and the first
 * histogram slot is non-null.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class FrameMetricsTracker {
    public final FrameMetricsState frameState = new FrameMetricsState();

    /**
     * Remove activity and stop tracking frame metrics for it
     */
    public final void removeActivity(Activity activity) {
        FrameMetricsState state = frameState;

        Iterator<WeakReference<Activity>> iterator = state.activities.iterator();
        // Matches by identity on the referenced activity. Only the first match is removed, and the
        // loop exits right after removing it, so the iterator is never advanced past the list
        // change.
        while (iterator.hasNext()) {
            WeakReference<Activity> reference = iterator.next();
            if (reference.get() == activity) {
                state.activities.remove(reference);
                break;
            }
        }

        // Stop listening to window updates
        Window window = activity.getWindow();
        window.removeOnFrameMetricsAvailableListener(state.frameListener);
    }

    public static class BaseState {}

    public static final class FrameMetricsState extends BaseState {
        public static HandlerThread frameThread;
        public static Handler frameHandler;
        public final int flags = 1;
        /**
         * Nine slots; the listener reads and writes only index 0.
         */
        public SparseIntArray[] histograms = new SparseIntArray[9];
        public final ArrayList<WeakReference<Activity>> activities = new ArrayList<>();
        public final Window.OnFrameMetricsAvailableListener frameListener = new Window.OnFrameMetricsAvailableListener() {
            @Override
            public final void onFrameMetricsAvailable(Window window, FrameMetrics frameMetric, int i) {
                FrameMetricsState frameMetricsState = FrameMetricsState.this;
                if ((frameMetricsState.flags & 1) != 0) {
                    SparseIntArray sparseIntArray = frameMetricsState.histograms[0];
                    // Metric id 8 is FrameMetrics.TOTAL_DURATION, reported in nanoseconds.
                    long metric = frameMetric.getMetric(8);
                    if (sparseIntArray != null) {
                        // Rounds nanoseconds to the nearest millisecond: 16,600,000 ns plus
                        // 500,000 gives 17,100,000, which divides down to bucket 17.
                        int bucket = (int) ((metric + 500000) / 1000000);
                        // Negative durations are skipped, so they never add a count to any bucket.
                        if (metric >= 0) {
                            sparseIntArray.put(bucket, sparseIntArray.get(bucket) + 1);
                        }
                    }
                }
            }
        };
    }
}
