package conditions;

import splashscreen.SplashInstaller;

/**
 * The splash screen's keep condition: nothing is loaded before the first screen, so it never holds
 * the splash.
 */
public final class SplashCondition implements SplashInstaller.KeepOnScreenCondition {
    public static final SplashCondition INSTANCE = new SplashCondition();

    @Override
    public boolean shouldKeepOnScreen() {
        return false;
    }
}
