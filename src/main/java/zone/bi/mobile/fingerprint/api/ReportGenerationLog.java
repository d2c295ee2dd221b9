package zone.bi.mobile.fingerprint.api;

import androidx.annotation.NonNull;

import java.util.Collection;

import zone.bi.mobile.sdk.utils.annotations.Public;

/**
 * Log for logging the process of creation of the report
 */
@Public
public interface ReportGenerationLog {

    /**
     * Type of a message according to priority and importancy
     */
    @Public
    enum Priority {
        /**
         * Just a message for information purpose
         */
        Info,

        /**
         * Message about some non-critical problem
         */
        Warning,

        /**
         * Critical problem
         */
        Critical,

        /**
         * Fatal problem that lead to unusable report
         */
        Fatal
    }

    /**
     * Event related to report composing
     */
    @Public
    interface Event {

        /**
         * Priority/importancy of the event
         */
        @NonNull
        Priority getPriority();

        /**
         * Event message
         */
        @NonNull
        String getMessage();

        /**
         * Event code
         */
        int getCode();

        /**
         * Event time
         */
        long getTime();
    }

    /**
     * An aggregation of all Critical/Fatal events that can cause SDK to stop or return irrelevant result
     * @return true if aggregated events are enough to run normally
     */
    boolean isReportValid();

    /**
     * A collection of all report-related events
     */
    Collection<Event> getEvents();
}
