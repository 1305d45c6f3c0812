/*
 * Gives every cell of a RecyclerView grid the same spacing on all four sides.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.extra.util.SizeUtil;

/**
 * <p>Description: 网格（答题卡的题号）各格之间的间距</p>
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * 6 dp converted to pixels once, when the decoration is built.
     */
    private final int spacing = SizeUtil.dp2px(6);

    public GridSpacingDecoration(Context context) {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each cell is inset on every side, so two neighbouring cells sit 12 dp apart while the
        // grid's outer edge gets only 6 dp.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
