/*
 * Lazy-loading base for ViewPager pages: each visibility hint is forwarded to onVisibilityChanged,
 * which calls lazyLoad the first time the page becomes visible.
 */
package base;

import androidx.fragment.app.Fragment;

/**
 * <p>Description: 懒加载的 Fragment 基类（ViewPager 的页）：页面第一次对用户可见时 lazyLoad，
 * 每次可见性变化时 onVisibilityChanged</p>
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set on first visibility and never reset, so lazyLoad runs at most once per instance.
     */
    private boolean loaded;

    protected abstract void lazyLoad();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        onVisibilityChanged(isVisibleToUser);
    }

    public void onVisibilityChanged(boolean isVisible) {
        if (isVisible && !loaded) {
            loaded = true;
            lazyLoad();
        }
    }

    public boolean isUserVisible() {
        return getUserVisibleHint();
    }
}
