/* Stand-in for material-calendarview's DayViewDecorator, under the name the project's decorators use. */
package calendar;

public interface DayDecoration {

    boolean shouldDecorate(Day day);

    void decorate(DayAppearance appearance);
}
