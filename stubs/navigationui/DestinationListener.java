/*
 * Stand-in for androidx.navigation.ui's NavigationUI destination listener: checks the bottom item
 * of the new destination, holding the bar weakly, and leaves once the bar is gone.
 */
package navigationui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;

import navigation.NavigationController;

public final class DestinationListener implements NavigationController.OnDestinationChangedListener {
    private final WeakReference<NavigationBarView> bottomNavRef;
    private final NavigationController navController;

    public DestinationListener(WeakReference<NavigationBarView> bottomNavRef, NavigationController navController) {
        this.bottomNavRef = bottomNavRef;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(NavigationController controller, int destination, Bundle arguments) {
        NavigationBarView view = bottomNavRef.get();
        if (view == null) {
            navController.destinationListeners.remove(this);
            return;
        }
        Menu menu = view.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // This stub compares ids directly, while androidx also checks an item whose id is a
            // parent graph of the destination.
            if (item.getItemId() == destination) {
                item.setChecked(true);
            }
        }
    }
}
