/* Stand-in for androidx.activity's ActivityResultLauncher, which the registry does not serve. */
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {

    /** Starts the contract's request for the input; the result goes to the registered callback. */
    public abstract void launch(I input);
}
