/*
 * Stand-in for androidx.fragment's FragmentTransaction, which the registry does not serve: a list of
 * operations that commit() runs on the next main-looper pass, or commitNow() at once.
 */
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Runnable> ops = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return add(containerViewId, fragment, null);
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return add(0, fragment, tag);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        ops.add(() -> manager.addFragment(fragment, containerViewId, tag));
        return this;
    }

    /** Removes the fragments in that container, then adds this one there. */
    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        ops.add(() -> {
            for (Fragment old : manager.getFragments()) {
                if (old.mContainerId == containerViewId) {
                    manager.removeFragment(old);
                }
            }
            manager.addFragment(fragment, containerViewId, null);
        });
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(() -> manager.removeFragment(fragment));
        return this;
    }

    /** Schedules the operations for the next main-looper pass; no back stack, so -1. */
    public int commit() {
        manager.enqueue(this::run);
        return -1;
    }

    public void commitNow() {
        run();
    }

    private void run() {
        for (Runnable op : ops) {
            op.run();
        }
    }
}
