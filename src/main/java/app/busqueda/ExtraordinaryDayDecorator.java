/*
 * Marks the calendar days in a given list with the extraordinary selector drawable. shouldDecorate
 * picks the days and decorate styles them.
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

public class ExtraordinaryDayDecorator implements DayDecoration {
    private final ArrayList<Day> dates;
    private final Context context;

    @Override
    public boolean shouldDecorate(Day calendarDay) {
        // Matching uses Day's equals against the caller's list as it is held, not against a
        // snapshot.
        return dates.contains(calendarDay);
    }

    @Override
    public void decorate(DayAppearance appearance) {
        Drawable dia = ContextCompat.getDrawable(this.context, R.drawable.calendario_selector_dia_extraordinario);
        appearance.setDrawable(dia);
        // Black text goes with this drawable, unlike the white text that the other day decorators
        // set.
        appearance.addSpan(new ForegroundColorSpan(Color.BLACK));
    }

    public ExtraordinaryDayDecorator(Context context, ArrayList<Day> dates) {
        this.dates = dates;
        this.context = context;
    }
}
