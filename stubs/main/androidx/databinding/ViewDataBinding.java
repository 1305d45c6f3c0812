package androidx.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for Android data binding's ViewDataBinding (its runtime is not served by Maven
 * Central): the base of the binding classes, holding the layout's root view. The app's layouts
 * bind no variables, so there is nothing to observe or execute.
 */
public abstract class ViewDataBinding {

    private final View root;
    private LifecycleOwner lifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }
}
