/*
 * Stand-in for androidx.navigation's NavController (navigation-runtime), which the registry does not
 * serve, under the names MainActivity uses. Navigating to a destination swaps the destination's
 * fragment into the host's container.
 */
package navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.ArrayDeque;

public class NavigationController {
    /** Told of every destination change. */
    public final List<OnDestinationChangedListener> destinationListeners = new CopyOnWriteArrayList<>();
    /** The destinations navigated to, the current one last. */
    public final ArrayDeque<BackStackEntry> backQueue = new ArrayDeque<>();

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final Map<Integer, String> destinations;

    /**
     * @param destinations fragment class names keyed by destination id
     */
    public NavigationController(FragmentManager fragmentManager, int containerId, Map<Integer, String> destinations) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.destinations = destinations;
    }

    /** Shows the destination's fragment; false when the id is no destination of this graph. */
    public boolean navigate(int destination, Bundle arguments) {
        String fragmentClass = destinations.get(destination);
        if (fragmentClass == null) {
            return false;
        }
        Fragment fragment;
        try {
            fragment = (Fragment) Class.forName(fragmentClass).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + fragmentClass, e);
        }
        fragment.setArguments(arguments);
        fragmentManager.beginTransaction().replace(containerId, fragment).commit();
        backQueue.addLast(new BackStackEntry(destination, arguments));
        for (OnDestinationChangedListener listener : destinationListeners) {
            listener.onDestinationChanged(this, destination, arguments);
        }
        return true;
    }

    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavigationController controller, int destination, Bundle arguments);
    }
}
