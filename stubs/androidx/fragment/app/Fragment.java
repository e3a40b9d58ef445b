/*
 * Stand-in for androidx.fragment's Fragment, which the registry does not serve. A real
 * androidx.lifecycle LifecycleOwner and ViewModelStoreOwner whose callbacks (onAttach, onCreate,
 * onCreateView, onViewCreated, onStart, onStop, onDestroyView) its FragmentManager drives from the
 * host's lifecycle; the view gets its own lifecycle owner, and child fragments follow this one.
 */
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Unlike androidx, this stub never calls onResume, onPause, onDestroy or onDetach (RESUMED only
 * fires lifecycle events), and every savedInstanceState it passes is null, since nothing is saved
 * or restored when the activity is recreated.
 */
public class Fragment implements LifecycleOwner, ViewModelStoreOwner {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    FragmentManager mFragmentManager;
    int mContainerId;
    String mTag;
    private int mState = INITIALIZING;
    private FragmentActivity mHost;
    private final FragmentManager mChildFragmentManager = new FragmentManager(null, this);
    private Bundle mArguments;
    private View mView;
    private ViewLifecycleOwner mViewLifecycleOwner;
    private final MutableLiveData<LifecycleOwner> mViewLifecycleOwnerLiveData = new MutableLiveData<>();
    private final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private ViewModelStore mViewModelStore;

    public Fragment() {
    }

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public Bundle getArguments() {
        return mArguments;
    }

    public final String getTag() {
        return mTag;
    }

    public final FragmentActivity getActivity() {
        return mHost;
    }

    public Context getContext() {
        return mHost;
    }

    public final FragmentActivity requireActivity() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return mHost;
    }

    public final Context requireContext() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return mHost;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    /** The host's inflater; usable from onAttach on, so inside onCreateView too. */
    public final LayoutInflater getLayoutInflater() {
        return requireActivity().getLayoutInflater();
    }

    public View getView() {
        return mView;
    }

    public final Fragment getParentFragment() {
        return mFragmentManager == null ? null : mFragmentManager.getParent();
    }

    public final FragmentManager getParentFragmentManager() {
        if (mFragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return mFragmentManager;
    }

    public final FragmentManager getChildFragmentManager() {
        return mChildFragmentManager;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    /** The lifecycle of the view: from after onViewCreated until onDestroyView. */
    public LifecycleOwner getViewLifecycleOwner() {
        if (mViewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null"
                    + " i.e., before onCreateView() or after onDestroyView()");
        }
        return mViewLifecycleOwner;
    }

    /** Holds the view lifecycle owner while there is a view, else null. */
    public LiveData<LifecycleOwner> getViewLifecycleOwnerLiveData() {
        return mViewLifecycleOwnerLiveData;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (mFragmentManager == null) {
            throw new IllegalStateException("Can't access ViewModels from detached fragment");
        }
        if (mViewModelStore == null) {
            mViewModelStore = new ViewModelStore();
        }
        return mViewModelStore;
    }

    public void startActivity(Intent intent) {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        mHost.startActivity(intent);
    }

    /**
     * The result comes to the callback: at once when the contract knows it (a permission already
     * granted), else when the host activity gets the answer to its request.
     */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract,
                                                                          ActivityResultCallback<O> callback) {
        if (mState > CREATED) {
            throw new IllegalStateException("Fragment " + this + " is attempting to registerForActivityResult after"
                    + " being created. Fragments must call registerForActivityResult() before they are created"
                    + " (i.e. initialization, onAttach(), or onCreate()).");
        }
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                FragmentActivity host = requireActivity();
                O result = contract.getSynchronousResult(host, input);
                // A result the contract already knows reaches the callback here, inside launch();
                // androidx's activity result registry posts it to the main thread, so there the
                // callback runs after launch() returns.
                if (result != null) {
                    callback.onActivityResult(result);
                } else {
                    host.launchForResult(contract, input, callback);
                }
            }
        };
    }

    public boolean shouldShowRequestPermissionRationale(String permission) {
        return mHost != null && mHost.shouldShowRequestPermissionRationale(permission);
    }

    /** Answers Fragment.requestPermissions, which this stand-in leaves out; results of launchers go to their callbacks. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    /** Called once the view stage is done; DialogFragment builds its dialog here. */
    void onViewStageDone() {
    }

    /** Steps through the states one by one up or down to the target. */
    void moveToState(int target) {
        while (mState < target) {
            switch (mState) {
                case INITIALIZING:
                    mHost = mFragmentManager.getHost();
                    onAttach(mHost);
                    onCreate(null);
                    mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                    mState = CREATED;
                    mChildFragmentManager.dispatch(CREATED);
                    break;
                case CREATED:
                    createView();
                    mState = VIEW_CREATED;
                    mChildFragmentManager.dispatch(VIEW_CREATED);
                    onViewStageDone();
                    break;
                case VIEW_CREATED:
                    onStart();
                    mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                    if (mViewLifecycleOwner != null) {
                        mViewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                    }
                    mState = STARTED;
                    mChildFragmentManager.dispatch(STARTED);
                    break;
                default:
                    mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                    if (mViewLifecycleOwner != null) {
                        mViewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                    }
                    mState = RESUMED;
                    mChildFragmentManager.dispatch(RESUMED);
                    break;
            }
        }
        while (mState > target) {
            switch (mState) {
                case RESUMED:
                    mChildFragmentManager.dispatch(STARTED);
                    if (mViewLifecycleOwner != null) {
                        mViewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    }
                    mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    mState = STARTED;
                    break;
                case STARTED:
                    mChildFragmentManager.dispatch(VIEW_CREATED);
                    if (mViewLifecycleOwner != null) {
                        mViewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    }
                    mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    onStop();
                    mState = VIEW_CREATED;
                    break;
                case VIEW_CREATED:
                    mChildFragmentManager.dispatch(CREATED);
                    destroyView();
                    mState = CREATED;
                    break;
                default:
                    mChildFragmentManager.dispatch(INITIALIZING);
                    mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                    // In this stub the store is cleared on every destroy, so ViewModels never
                    // outlive a rotation; androidx keeps the store when the host activity is
                    // destroyed for a configuration change.
                    if (mViewModelStore != null) {
                        mViewModelStore.clear();
                    }
                    mHost = null;
                    mState = INITIALIZING;
                    break;
            }
        }
    }

    private void createView() {
        ViewGroup container = mFragmentManager.findContainer(mContainerId);
        mViewLifecycleOwner = new ViewLifecycleOwner();
        mView = onCreateView(getLayoutInflater(), container, null);
        if (mView == null) {
            mViewLifecycleOwner = null;
            return;
        }
        mViewLifecycleOwnerLiveData.setValue(mViewLifecycleOwner);
        if (container != null) {
            container.addView(mView);
        }
        onViewCreated(mView, null);
        mViewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    private void destroyView() {
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        onDestroyView();
        if (mView != null && mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        mView = null;
        mViewLifecycleOwner = null;
        mViewLifecycleOwnerLiveData.setValue(null);
    }

    private static final class ViewLifecycleOwner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
