/* Stand-in for androidx.activity's ActivityResultContracts, which the registry does not serve. */
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Only RequestPermission is defined here, while the real ActivityResultContracts holds many more
 * contracts.
 */
public final class ActivityResultContracts {

    private ActivityResultContracts() {
    }

    /** Asks for one permission; the result is whether it is granted. */
    public static final class RequestPermission extends ActivityResultContract<String, Boolean> {
        /** The request the host activity turns into Activity.requestPermissions. */
        public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
        /**
         * The real library declares these extras and the action on RequestMultiplePermissions;
         * this stub puts them on RequestPermission.
         */
        public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
        public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

        @Override
        public Intent createIntent(Context context, String input) {
            return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[]{input});
        }

        @Override
        public Boolean parseResult(int resultCode, Intent intent) {
            if (intent == null || resultCode != Activity.RESULT_OK) {
                return false;
            }
            int[] grantResults = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
            if (grantResults == null) {
                return false;
            }
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public Boolean getSynchronousResult(Context context, String input) {
            return ContextCompat.checkSelfPermission(context, input) == PackageManager.PERMISSION_GRANTED ? Boolean.TRUE : null;
        }
    }
}
