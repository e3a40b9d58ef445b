/*
 * Stand-in for androidx.core.splashscreen's SplashScreen (its pre-31 implementation), under the
 * names MainActivity uses: the first frame is held back while the keep condition holds.
 */
package splashscreen;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

public class SplashInstaller {
    protected final Activity activity;

    public SplashInstaller(Activity activity) {
        this.activity = activity;
    }

    /** Called before the activity's onCreate; there is no splash theme to swap here. */
    public void install() {
    }

    public void setKeepCondition(KeepOnScreenCondition condition) {
        View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (condition.shouldKeepOnScreen()) {
                    return false;
                }
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    public interface KeepOnScreenCondition {
        boolean shouldKeepOnScreen();
    }
}
