/*
 * Stand-in for androidx.coordinatorlayout (CoordinatorLayout), which the registry does not serve: a
 * FrameLayout, with no behaviours; Snackbar takes it as the parent to show in.
 */
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
