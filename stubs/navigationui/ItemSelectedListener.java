/* Stand-in for androidx.navigation.ui's NavigationUI item listener: a bottom item navigates to its destination. */
package navigationui;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

import navigation.NavigationController;

public final class ItemSelectedListener implements NavigationBarView.OnItemSelectedListener {
    private final NavigationController navController;

    public ItemSelectedListener(NavigationController navController) {
        this.navController = navController;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return navController.navigate(item.getItemId(), null);
    }
}
