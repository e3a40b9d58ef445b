/*
 * Marks the calendar days in a given list with the ordinary selector drawable and white text. The
 * calendar calls decorate only for days where shouldDecorate returns true.
 */
package app.busqueda;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;

import mx.gob.taltetra.cyvelor.R;

import calendar.Day;
import calendar.DayAppearance;
import calendar.DayDecoration;
import androidx.core.content.ContextCompat;

public class OrdinaryDayDecorator implements DayDecoration {
    private final ArrayList<Day> dates;
    private final Context context;

    @Override
    public boolean shouldDecorate(Day calendarDay) {
        return dates.contains(calendarDay);
    }

    @Override
    public void decorate(DayAppearance appearance) {
        // The drawable is loaded from the context on each decorate call rather than kept in a
        // field.
        Drawable dia = ContextCompat.getDrawable(this.context, R.drawable.calendario_selector_dia_ordinario);
        appearance.setDrawable(dia);
        appearance.addSpan(new ForegroundColorSpan(Color.WHITE));
    }

    public OrdinaryDayDecorator(Context context, ArrayList<Day> dates) {
        this.dates = dates;
        this.context = context;
    }
}
