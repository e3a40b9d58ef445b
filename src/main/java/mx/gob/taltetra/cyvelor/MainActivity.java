/*
 * Starts the app's main screen. It installs a splash screen, inflates activity_main through data
 * binding, and then wires the bottom navigation bar to the navigation controller reached from the
 * nav host view. Item selections on the bar go to the controller through ItemSelectedListener.
 * Destination changes come back through a DestinationListener added to the controller's listener
 * list, which updates the bar.
 */
package mx.gob.taltetra.cyvelor;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import conditions.SplashCondition;

import app.databinding.NavContentBinding;

import java.lang.ref.WeakReference;

import navigation.BackStackEntry;
import navigation.NavigationController;
import navigation.NextViewFunction;
import navigation.ViewNavControllerFunction;

import navigationui.DestinationListener;
import navigationui.ItemSelectedListener;

import kotlin.sequences.SequencesKt;

import splashscreen.SplashInstaller;
import splashscreen.SplashInstallerApi31;

public final class MainActivity extends AppCompatActivity {
  public static final int defaultValue = 0;

  public NavContentBinding binding;

  public BottomNavigationView navView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // On API 31 and above the Api31 installer is used. install runs before super.onCreate, and the
    // keep condition is set after it.
    SplashInstaller splashScreen = Build.VERSION.SDK_INT >= 31 ? new SplashInstallerApi31(this) : new SplashInstaller(this);
    splashScreen.install();
    super.onCreate(savedInstanceState);
    splashScreen.setKeepCondition(SplashCondition.INSTANCE);
    binding = (NavContentBinding) ViewDataBinding.inflateInternal(getLayoutInflater(), R.layout.activity_main, null, false, null);
    setContentView(binding.getRoot());
    navView = binding.navView;
    View hostView;
    // On API 28 and above requireViewById does the missing-view check itself. On older versions
    // the same check is made by hand and throws the same exception type.
    if (Build.VERSION.SDK_INT >= 28) {
      hostView = requireViewById(R.id.nav_host_fragment_activity_main);
    } else {
      hostView = findViewById(R.id.nav_host_fragment_activity_main);
      if (hostView == null) {
        throw new IllegalArgumentException("ID does not reference a View inside this Activity");
      }
    }
    // Take the first controller found among the views reachable from the host view.
    final NavigationController navController = SequencesKt.firstOrNull(SequencesKt.mapNotNull(
        SequencesKt.generateSequence(hostView, NextViewFunction.INSTANCE), ViewNavControllerFunction.INSTANCE));
    // If no view in the sequence starting at the host view yields a controller, the activity fails
    // here and the navigation bar is never wired.
    if (navController == null) {
      throw new IllegalStateException("Activity " + this + " does not have a NavController set on " + R.id.nav_host_fragment_activity_main);
    }
    navView.setOnItemSelectedListener(new ItemSelectedListener(navController));
    // The listener holds the bar only through a WeakReference, so the listener alone does not keep
    // the bar reachable.
    final WeakReference<NavigationBarView> weakReference = new WeakReference<>(navView);
    DestinationListener listener = new DestinationListener(weakReference, navController);
    navController.destinationListeners.add(listener);
    // Report the current destination right away if there is one.
    if (!navController.backQueue.isEmpty()) {
      BackStackEntry entry = navController.backQueue.last();
      listener.onDestinationChanged(navController, entry.destination, entry.arguments);
    }
  }
}
