/*
 * Resolves the three data-bound layouts of this module to their binding classes in two steps: a
 * layout resource id is first turned into a small local index, and the view's tag must then match
 * the expected layout tag before a binding is built. getLayoutId goes the other way, from a tag
 * string to a layout id. A known layout whose view has a missing or wrong tag throws.
 * collectDependencies adds the base adapters mapper to the chain.
 */
package com.fenvonia.modulecourse;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.ActivityGraphicClassBinding;
import databinding.DialogFeedbackBinding;
import databinding.DialogRatingBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the course module's data-bound layouts to their binding classes (as a Gradle build
 * generates it); layouts it does not know yield null so other mappers can be asked instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps layout ids to indexes 1 to 3; SparseIntArray.get returns 0 for absent keys, which the
     * check below treats as unknown.
     */
    private static final SparseIntArray viewLayoutIds = new SparseIntArray(3);
    private static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(3);

    static {
        viewLayoutIds.put(R.layout.activity_graphic_class, 1);
        viewLayoutIds.put(R.layout.dialog_feedback, 2);
        viewLayoutIds.put(R.layout.dialog_rating, 3);
        layoutIdsByTag.put("layout/activity_graphic_class_0", R.layout.activity_graphic_class);
        layoutIdsByTag.put("layout/dialog_feedback_0", R.layout.dialog_feedback);
        layoutIdsByTag.put("layout/dialog_rating_0", R.layout.dialog_rating);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, a layout id not put in the static block yields 0, so the if is skipped and
        // null is returned.
        int localizedLayoutId = viewLayoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // A known layout without a tag cannot be checked, so it throws instead of returning
            // null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/activity_graphic_class_0".equals(tag)) {
                        return new ActivityGraphicClassBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_graphic_class is invalid. Received: " + tag);
                case 2:
                    if ("layout/dialog_feedback_0".equals(tag)) {
                        return new DialogFeedbackBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
                case 3:
                    if ("layout/dialog_rating_0".equals(tag)) {
                        return new DialogRatingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer layoutId = layoutIdsByTag.get(tag);
        // An unknown tag maps to 0, the same value as a null tag.
        return layoutId == null ? 0 : layoutId;
    }
}
