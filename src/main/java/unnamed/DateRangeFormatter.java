package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Helper for dates formatting
 */
public final class DateRangeFormatter {
    /**
     * Format the range between from and to date
     *
     * @param from start time in milliseconds, may be null
     * @param to end time in milliseconds, may be null
     * @return TextRange instance with "from" and "to" dates
     */
    public static TextRange<String, String> formatRange(
            final Long from,
            final Long to
    ) {
        // With neither end known there is nothing to format, so both sides stay null.
        if (from == null && to == null) {
            return new TextRange<>(null, null);
        }
        // With only one end known, that end is formatted alone and shows its year only if it is
        // not the current year.
        if (from == null) {
            String toString = formatDate(to);
            return new TextRange<>(null, toString);
        }
        if (to == null) {
            String fromString = formatDate(from);
            return new TextRange<>(fromString, null);
        }

        Calendar nowDate = CalendarUtils.now();
        Calendar fromDate = CalendarUtils.newCalendar(null);
        fromDate.setTimeInMillis(from);
        Calendar toDate = CalendarUtils.newCalendar(null);
        toDate.setTimeInMillis(to);

        String fromString;
        String toString;
        // In the same year the year is printed at most once, on the "to" side. Dates in different
        // years each carry their own year.
        if (fromDate.get(Calendar.YEAR) == toDate.get(Calendar.YEAR)) {
            // In the current year neither side shows a year. In any other single year only "to"
            // does.
            if (fromDate.get(Calendar.YEAR) == nowDate.get(Calendar.YEAR)) {
                //both dates fall in the current year
                fromString = formatMonthDay(from, Locale.getDefault());
                toString = formatMonthDay(to, Locale.getDefault());
            } else {
                fromString = formatMonthDay(from, Locale.getDefault());
                toString = formatYearDate(to, Locale.getDefault());
            }
        } else {
            fromString = formatYearDate(from, Locale.getDefault());
            toString = formatYearDate(to, Locale.getDefault());
        }
        return new TextRange<>(fromString, toString);
    }

    /**
     * Formats a single date, showing the year only when it is not the current year
     *
     * @param date time in milliseconds
     * @return formatted date
     */
    public static String formatDate(final long date) {
        Calendar nowDate = CalendarUtils.now();
        Calendar createdDate = CalendarUtils.newCalendar(null);
        createdDate.setTimeInMillis(date);

        if (nowDate.get(Calendar.YEAR) == createdDate.get(Calendar.YEAR)) {
            return formatMonthDay(date, Locale.getDefault());
        } else {
            return formatYearDate(date, Locale.getDefault());
        }
    }

    /**
     * Month and day with no year. The locale decides the order and the month names.
     */
    public static String formatMonthDay(final long date, final Locale locale) {
        return CalendarUtils
                .dateFormat("MMMd", locale)
                .format(new Date(date));
    }

    /**
     * Same as formatMonthDay, with the year added.
     */
    public static String formatYearDate(final long date, final Locale locale) {
        return CalendarUtils
                .dateFormat("yMMMd", locale)
                .format(new Date(date));
    }

}
