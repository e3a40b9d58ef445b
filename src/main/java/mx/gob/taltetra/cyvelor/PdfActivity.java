/*
 * Shows a document in a WebView by loading the "pdf_url" string extra from the launching intent.
 * When the extra is absent, nothing is loaded.
 */
package mx.gob.taltetra.cyvelor;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public final class PdfActivity extends AppCompatActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pdf);
    WebView pdfViewer = findViewById(R.id.pdf_viewer);
    String pdfUrl = getIntent().getStringExtra("pdf_url");
    if (pdfUrl != null) {
      pdfViewer.loadUrl(pdfUrl);
    }
  }
}
