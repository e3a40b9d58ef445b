package cyvelor.busqueda;

import android.view.View;

import app.busqueda.IndexFragment;

// kind selects which screen handles the click
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(IndexFragment target) {
        kind = 1;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only the constructor sets kind, and it pairs it with the matching target type, so the
        // cast holds.
        switch (kind) {
            case 1:
                IndexFragment.handleViewClick((IndexFragment) target, view);
                return;
        }
    }
}
