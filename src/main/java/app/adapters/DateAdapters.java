package app.adapters;

import android.widget.TextView;

/**
 * Shows the services' dates. The format is not known, so a date shows as the date part of the
 * service's timestamp, split at 'T' as CalendarFragment reads it ("2021-05-14T00:00:00" shows
 * "2021-05-14"); a missing date shows nothing.
 */
public class DateAdapters {
    /** The date of a gazette's document card. */
    public static void setPeriodicalDateText(TextView view, String date) {
        setDateText(view, date);
    }

    /** The dates of a search result and of a history row. */
    public static void setDateText(TextView view, String date) {
        view.setText(date == null ? "" : date.split("T")[0]);
    }

    /** The date on a gazette's cover. */
    public static void setDate(TextView view, String date) {
        setDateText(view, date);
    }
}
