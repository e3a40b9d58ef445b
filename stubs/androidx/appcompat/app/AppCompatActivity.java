/*
 * Stand-in for androidx.appcompat's AppCompatActivity, which the registry does not serve: a
 * FragmentActivity whose support action bar is the framework one over the given Toolbar (the
 * activity's theme must have no window action bar), and whose Up item calls onSupportNavigateUp.
 */
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar actionBar = getActionBar();
        if (actionBar == null) {
            return null;
        }
        return new ActionBar() {
            @Override
            public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
                actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
            }
        };
    }

    /** The framework calls this for the Up (home) item of an action bar showing home as up. */
    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }

    /** Goes to the parent activity named in the manifest, if any; false when there is none. */
    public boolean onSupportNavigateUp() {
        return super.onNavigateUp();
    }
}
