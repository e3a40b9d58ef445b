/*
 * Shows a static info layout with its toolbar set as the action bar and an up arrow that just
 * finishes the activity, returning to whatever screen started it.
 */
package mx.gob.taltetra.cyvelor.ui.inicio;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import mx.gob.taltetra.cyvelor.R;

public final class InfoActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true tells the framework that the up action was handled here.
        finish();
        return true;
    }
}
