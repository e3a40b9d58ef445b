// Stand-in for material-calendarview's CalendarDay: the same type as calendar.Day.
package com.prolificinteractive.materialcalendarview

typealias CalendarDay = calendar.Day
