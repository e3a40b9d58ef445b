/* Stand-in for androidx.navigation's Navigation.getViewNavController: the controller a view carries. */
package navigation;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewNavControllerFunction implements Function1<View, NavigationController> {
    public static final ViewNavControllerFunction INSTANCE = new ViewNavControllerFunction();

    @Override
    public NavigationController invoke(View view) {
        // This stub reads the view's plain tag, while androidx reads a keyed tag and also unwraps
        // a WeakReference to a controller.
        Object tag = view.getTag();
        return tag instanceof NavigationController ? (NavigationController) tag : null;
    }
}
