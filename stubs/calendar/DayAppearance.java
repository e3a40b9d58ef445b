/*
 * Stand-in for material-calendarview's DayViewFacade, under the name the project's decorators use:
 * what the decorators set for a day, which the calendar then puts on that day's view.
 */
package calendar;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class DayAppearance {
    private Drawable drawable;
    private final List<Object> spans = new ArrayList<>();

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public void addSpan(Object span) {
        spans.add(span);
    }

    /** Shows label on the day view with the spans over all of it, on the drawable if one was set. */
    public void applyTo(TextView dayView, Drawable defaultBackground, String label) {
        dayView.setBackground(drawable != null ? drawable : defaultBackground);
        SpannableString text = new SpannableString(label);
        for (Object span : spans) {
            text.setSpan(span, 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        dayView.setText(text);
    }
}
