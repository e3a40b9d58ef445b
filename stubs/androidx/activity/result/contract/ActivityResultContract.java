/*
 * Stand-in for androidx.activity's ActivityResultContract, which the registry does not serve: what
 * a request is (an Intent), how its result reads, and a result known without asking.
 */
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract<I, O> {

    public abstract Intent createIntent(Context context, I input);

    public abstract O parseResult(int resultCode, Intent intent);

    /** The result when it is known at once (the real one wraps it in a SynchronousResult), else null. */
    public O getSynchronousResult(Context context, I input) {
        return null;
    }
}
