/*
 * Stand-in for androidx.navigation's NavHostFragment: the container in activity_main that creates
 * the NavigationController from the graph named by app:navGraph (res/xml, a <fragment> per
 * destination, the first one the start), carries it as its tag and shows the start destination.
 */
package navigation;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public class NavigationHost extends FrameLayout {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public NavigationHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        int graph = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "navGraph", 0);
        Map<Integer, String> destinations = new LinkedHashMap<>();
        try (XmlResourceParser parser = getResources().getXml(graph)) {
            for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlResourceParser.START_TAG && parser.getName().equals("fragment")) {
                    destinations.put(parser.getAttributeResourceValue(ANDROID, "id", 0),
                            parser.getAttributeValue(ANDROID, "name"));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the navigation graph", e);
        }
        NavigationController controller = new NavigationController(
                ((FragmentActivity) context).getSupportFragmentManager(), getId(), destinations);
        setTag(controller);
        controller.navigate(destinations.keySet().iterator().next(), null);
    }
}
