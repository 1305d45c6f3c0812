/*
 * Maps layout ids and binding tags to generated binding classes for the one layout registered
 * here, and lists other mappers so lookups can also reach their layouts. getLayoutId turns a tag
 * string into a layout resource id through InnerLayoutIdLookup. getDataBinder turns that resource
 * id into a local index through viewLayoutIds, then checks the root view's tag before it builds
 * WeblanguageWelcomeBinding. Both lookups answer 0 or null for anything not registered here, and
 * convertBrIdToString only knows id 0.
 */
package com.fenvonia.libraryextra;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.WeblanguageWelcomeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a local index starting at 1. SparseIntArray.get returns 0 for
     * an unknown id, which is why both getDataBinder overloads test for a value above 0.
     */
    private static final SparseIntArray viewLayoutIds = new SparseIntArray(1);

    static {
        viewLayoutIds.put(R.layout.weblanguage_welcome, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 3 matches the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.fenvonia.extra.DataBinderMapperImpl());
        result.add(new com.fenvonia.extra.http.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Any id other than 0 is not in InnerBrLookup, so SparseArray.get returns null for it.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = viewLayoutIds.get(layoutId);
        // An unregistered layout id skips the whole block and ends in null, so this mapper does
        // not bind it.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // A registered layout inflated without a tag throws rather than returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // Only the exact tag "layout/weblanguage_welcome_0" is accepted; any other
                    // tag, such as "layout/weblanguage_welcome_1", reaches the
                    // IllegalArgumentException below.
                    if("layout/weblanguage_welcome_0".equals(tag)) {
                        return new WeblanguageWelcomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for weblanguage_welcome is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same answer as an unknown tag, so callers only have to test for
        // 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // For the multi-view overload only the first view's tag is checked, and after that check
        // every path ends in null.
        int localizedLayoutId = viewLayoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    private static class InnerBrLookup {
        /**
         * Holder class whose map is filled once, when it is first used. Only key 0 is present.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Holds the single tag that getLayoutId recognises. It is the same string that
         * getDataBinder compares against.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/weblanguage_welcome_0", R.layout.weblanguage_welcome);
        }
    }
}
