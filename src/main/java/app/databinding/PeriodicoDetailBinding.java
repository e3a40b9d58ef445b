/*
 * Abstract binding for a document detail view. It holds the title, summary, date, source, count
 * and status texts, a thumbnail, share and favorite icons and a progress bar. It also holds the
 * CyvelorSearchResult item and DocumentClickHandler detail variables, whose setters are left to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cyvelor.busqueda.DocumentClickHandler;
import cyvelor.busqueda.CyvelorSearchResult;

public abstract class PeriodicoDetailBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    /**
     * item and detail are the only non-final fields, and this class never assigns them. Setting
     * them goes through the abstract setItem and setDetail.
     */
    public CyvelorSearchResult item;
    public final TextView countView;
    public DocumentClickHandler detail;
    public final TextView dateView;
    public final ImageView favoriteIcon;
    public final ProgressBar progressBar;
    public final ImageView shareIcon;
    public final TextView sourceView;
    public final TextView statusView;
    public final TextView summaryView;
    public final ImageView thumbView;
    public final TextView titleView;

    /**
     * Views are stored by argument position. textView2, textView4, textView6, textView8 and
     * textView10 are accepted but not kept, so callers must pass arguments in exactly the declared
     * order.
     */
    public PeriodicoDetailBinding(Object obj, View view, int fieldCount, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, ImageView imageView, ProgressBar progressBar, TextView textView7, TextView textView8, ImageView imageView2, TextView textView9, TextView textView10, TextView textView11, ImageView imageView3) {
        super(obj, view, fieldCount);
        this.titleView = textView;
        this.summaryView = textView3;
        this.dateView = textView5;
        this.thumbView = imageView;
        this.progressBar = progressBar;
        this.sourceView = textView7;
        this.shareIcon = imageView2;
        this.countView = textView9;
        this.statusView = textView11;
        this.favoriteIcon = imageView3;
    }

    public abstract void setDetail(DocumentClickHandler documentClickHandler);

    public abstract void setItem(CyvelorSearchResult cyvelorSearchResult);
}
