/*
 * Stand-in for androidx.fragment's DialogFragment, which the registry does not serve: a fragment,
 * added through show(), that builds its Dialog with onCreateDialog, shows it while started, and is
 * removed from its FragmentManager when the dialog is dismissed or cancelled.
 */
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * The dialog gets no theme and is built only after onCreateView and onViewCreated have run, so
 * getDialog() returns null inside them; androidx builds its themed dialog before onCreateView.
 */
public class DialogFragment extends Fragment implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    private Dialog mDialog;
    private boolean mDismissed = true;
    private boolean mViewDestroyed;

    public DialogFragment() {
    }

    public void show(FragmentManager manager, String tag) {
        mDismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    public void dismiss() {
        if (mDismissed) {
            return;
        }
        mDismissed = true;
        if (mDialog != null) {
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
        }
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext());
    }

    public Dialog getDialog() {
        return mDialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!mViewDestroyed) {
            dismiss();
        }
    }

    @Override
    void onViewStageDone() {
        mDialog = onCreateDialog(null);
        if (getView() != null) {
            mDialog.setContentView(getView());
        }
        mDialog.setOnCancelListener(this);
        mDialog.setOnDismissListener(this);
        mViewDestroyed = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mDialog != null) {
            mDialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mDialog != null) {
            mDialog.hide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mDialog != null) {
            mViewDestroyed = true;
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
