// Stand-in for the DataBindingComponent interface the data binding compiler generates for an app:
// the holder of instance binding adapters, of which this app declares none.
package androidx.databinding;

public interface DataBindingComponent {
}
