/* Stand-in for androidx.core.splashscreen's SplashScreen implementation on API 31 and later. */
package splashscreen;

import android.app.Activity;

public class SplashInstallerApi31 extends SplashInstaller {
    public SplashInstallerApi31(Activity activity) {
        super(activity);
    }
}
