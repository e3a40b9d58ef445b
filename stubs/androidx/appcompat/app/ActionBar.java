/* Stand-in for androidx.appcompat's ActionBar, which the registry does not serve. */
package androidx.appcompat.app;

public abstract class ActionBar {

    public abstract void setDisplayHomeAsUpEnabled(boolean showHomeAsUp);
}
