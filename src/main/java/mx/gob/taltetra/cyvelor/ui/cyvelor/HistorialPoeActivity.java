/*
 * Hosts the history screen. It inflates a toolbar layout and shows the up arrow. On first creation
 * it puts a HistorialFragment, built from the id_cyvelor and titulo intent extras, into
 * R.id.container. Tapping up finishes the activity.
 */
package mx.gob.taltetra.cyvelor.ui.cyvelor;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import cyvelor.busqueda.HistorialFragment;

import mx.gob.taltetra.cyvelor.R;

import app.databinding.MainToolbarBinding;

public final class HistorialPoeActivity extends AppCompatActivity {

    private MainToolbarBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = MainToolbarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Defaults to 0 when the caller sent no "id_cyvelor" extra; titulo is null when absent.
        int id_cyvelor = getIntent().getIntExtra("id_cyvelor", 0);
        String titulo = getIntent().getStringExtra("titulo");

        // Toolbar
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Adds the fragment only on a fresh start; after a recreation the fragment manager
        // restores the existing one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction()
                .add(R.id.container, HistorialFragment.Companion.newInstance(id_cyvelor, titulo))
                .commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes this activity rather than navigating to a parent, and returns true to mark the up
        // action as handled.
        finish();
        return true;
    }
}
