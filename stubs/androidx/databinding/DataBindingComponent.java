// Stands in for androidx.databinding.DataBindingComponent, the interface the data binding compiler
// generates for binding adapters held by instance; this app has none, so it is empty and always null.
package androidx.databinding;

public interface DataBindingComponent {
}
