/*
 * Runnable that asks a TraceRecorder to build a trace from the captured timer and, when one is
 * produced, adds it to completedTraces; a null trace is dropped.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

public final class TimerRunnable implements Runnable {
   public final TraceRecorder traceRecorder;
   public final Timer timer;

   public TimerRunnable(TraceRecorder traceRecorder, Timer timer) {
      this.traceRecorder = traceRecorder;
      this.timer = timer;
   }

   @Override
   public final void run() {
      PerfTrace trace = this.traceRecorder.buildTrace(this.timer);
      if(trace != null) {
         this.traceRecorder.completedTraces.add(trace);
      }

   }
}
