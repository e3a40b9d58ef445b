/*
 * Stand-in for material-calendarview 2.x's MaterialCalendarView, which the registry
 * does not serve: a month title with previous/next buttons, the week day names and a grid of the
 * month's days. Every decorator whose shouldDecorate accepts a shown day decorates it: its drawable
 * becomes the day view's background and its spans go over the day's number. A tap on a day selects
 * it and calls the listener. Each day view is tagged with its Day (findViewWithTag finds it).
 */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.DayOfWeek;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import calendar.Day;
import calendar.DayAppearance;
import calendar.DayDecoration;

/**
 * Each shown month gets a fresh grid of six rows of day views. The library's MaterialCalendarView
 * extends ViewGroup and pages between months with a pager.
 */
public class MaterialCalendarView extends LinearLayout {
    private final List<DayDecoration> decorators = new ArrayList<>();
    private final DayOfWeek firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
    private final TextView title;
    private final LinearLayout weeks;
    private final int tileHeight;
    private YearMonth shownMonth = YearMonth.now();
    private Day selectedDate;
    private OnDateSelectedListener listener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tileHeight = Math.round(40 * getResources().getDisplayMetrics().density);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        Button previous = new Button(context);
        previous.setText("<");
        previous.setOnClickListener(v -> showMonth(shownMonth.minusMonths(1)));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        Button next = new Button(context);
        next.setText(">");
        next.setOnClickListener(v -> showMonth(shownMonth.plusMonths(1)));
        header.addView(previous);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(next);
        addView(header);

        LinearLayout dayNames = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setText(firstDayOfWeek.plus(i).getDisplayName(TextStyle.SHORT, Locale.getDefault()));
            dayNames.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(dayNames);

        weeks = new LinearLayout(context);
        weeks.setOrientation(VERTICAL);
        addView(weeks);
        showMonth(shownMonth);
    }

    public void addDecorator(DayDecoration decorator) {
        decorators.add(decorator);
        for (CheckedTextView dayView : dayViews()) {
            decorate(dayView);
        }
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /** Selects the day, as a tap does, without telling the listener. */
    public void setSelectedDate(Day date) {
        selectedDate = date;
        for (CheckedTextView dayView : dayViews()) {
            dayView.setChecked(dayView.getTag().equals(selectedDate));
        }
    }

    /** Shows the month of the given day. */
    public void setCurrentDate(Day day, boolean useSmoothScroll) {
        // useSmoothScroll is ignored here and the month appears at once, while the library can
        // scroll its pager smoothly to the month.
        if (day != null) {
            showMonth(YearMonth.of(day.getYear(), day.getMonth()));
        }
    }

    private void showMonth(YearMonth month) {
        shownMonth = month;
        title.setText(month.format(DateTimeFormatter.ofPattern("LLLL yyyy", Locale.getDefault())));
        weeks.removeAllViews();
        int offset = (month.atDay(1).getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(getContext());
            for (int column = 0; column < 7; column++) {
                int dayOfMonth = row * 7 + column - offset + 1;
                CheckedTextView dayView = new CheckedTextView(getContext());
                dayView.setGravity(Gravity.CENTER);
                dayView.setTextColor(Color.BLACK);
                if (dayOfMonth < 1 || dayOfMonth > month.lengthOfMonth()) {
                    dayView.setVisibility(View.INVISIBLE);
                } else {
                    Day day = Day.from(month.getYear(), month.getMonthValue(), dayOfMonth);
                    dayView.setTag(day);
                    dayView.setChecked(day.equals(selectedDate));
                    dayView.setOnClickListener(v -> {
                        setSelectedDate(day);
                        if (listener != null) {
                            // This stub has no selection modes and always reports true, while the
                            // library passes false when a tap deselects a day, as in multiple
                            // selection mode.
                            listener.onDateSelected(this, day, true);
                        }
                    });
                    decorate(dayView);
                }
                week.addView(dayView, new LayoutParams(0, tileHeight, 1));
            }
            weeks.addView(week);
        }
    }

    private void decorate(CheckedTextView dayView) {
        Day day = (Day) dayView.getTag();
        DayAppearance appearance = new DayAppearance();
        for (DayDecoration decorator : decorators) {
            if (decorator.shouldDecorate(day)) {
                decorator.decorate(appearance);
            }
        }
        appearance.applyTo(dayView, selectionBackground(), String.valueOf(day.getDay()));
    }

    /** An undecorated day: a light circle while selected, nothing otherwise. */
    private static Drawable selectionBackground() {
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        circle.getPaint().setColor(Color.parseColor("#B0C4DE"));
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_checked}, circle);
        background.addState(new int[0], new ColorDrawable(Color.TRANSPARENT));
        return background;
    }

    private List<CheckedTextView> dayViews() {
        List<CheckedTextView> views = new ArrayList<>();
        for (int row = 0; row < weeks.getChildCount(); row++) {
            LinearLayout week = (LinearLayout) weeks.getChildAt(row);
            for (int column = 0; column < week.getChildCount(); column++) {
                if (week.getChildAt(column).getTag() != null) {
                    views.add((CheckedTextView) week.getChildAt(column));
                }
            }
        }
        return views;
    }
}
