// Stand-in for material-calendarview's CalendarDay: the same type as calendar.Day (decision 9).
package com.prolificinteractive.materialcalendarview

typealias CalendarDay = calendar.Day
