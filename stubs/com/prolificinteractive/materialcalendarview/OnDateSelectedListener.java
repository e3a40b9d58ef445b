/* Stand-in for material-calendarview's OnDateSelectedListener, which the registry does not serve (2.x). */
package com.prolificinteractive.materialcalendarview;

import calendar.Day;

public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, Day date, boolean selected);
}
