package androidx.databinding;

/**
 * The component interface the data binding compiler writes for the app: one getter per class
 * that holds instance binding adapters. Every adapter here is static, so it has none.
 */
public interface DataBindingComponent {
}
