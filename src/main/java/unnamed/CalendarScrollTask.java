/*
 * Defers a call that passes the stored position to n0 on the calendar object's j member until the
 * runnable is run.
 */
package unnamed;

public final class CalendarScrollTask
implements Runnable {
    public final com.google.android.material.datepicker.c calendar;
    public final int position;

    public CalendarScrollTask(com.google.android.material.datepicker.c calendar, int n) {
        this.calendar = calendar;
        this.position = n;
    }

    @Override
    public final void run() {
        this.calendar.j.n0(this.position);
    }
}
