/* Stand-in for androidx.navigation's step from a view to its parent when it looks for a NavController. */
package navigation;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

public final class NextViewFunction implements Function1<View, View> {
    public static final NextViewFunction INSTANCE = new NextViewFunction();

    @Override
    public View invoke(View view) {
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    }
}
