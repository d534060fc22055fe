package androidx.databinding;

// Data-binding component interface; the app has no instance binding adapters, so it is empty.
public interface DataBindingComponent {
}
