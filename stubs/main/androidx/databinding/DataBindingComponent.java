package androidx.databinding;

/**
 * Stand-in for Android data binding's DataBindingComponent (its runtime is not served by Maven
 * Central). The generated component would carry binding adapters; the app's layouts use none.
 */
public interface DataBindingComponent {
}
