// Stand-in for the data binding runtime's DataBindingComponent (androidx.databinding), written from this app's callers.
package androidx.databinding;

public interface DataBindingComponent {
}
