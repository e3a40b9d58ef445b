/*
 * Stand-in for material-calendarview 2.x's CalendarDay, under the name the project's
 * decorators use: a date with 1-based months, compared by value.
 */
package calendar;

import java.time.LocalDate;

public final class Day {
    private final int year;
    private final int month;
    private final int day;

    private Day(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** @param month 1 (January) to 12; an impossible date throws DateTimeException. */
    public static Day from(int year, int month, int day) {
        LocalDate.of(year, month, day);
        return new Day(year, month, day);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Day && ((Day) o).year == year && ((Day) o).month == month && ((Day) o).day == day;
    }

    @Override
    public int hashCode() {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public String toString() {
        return "CalendarDay{" + year + "-" + month + "-" + day + "}";
    }
}
