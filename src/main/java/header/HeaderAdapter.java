/*
 * Puts the added header views at positions 0 to n−1 and the wrapped adapter's rows after them, so
 * every row position is shifted by the header count n. Headers get view types starting at
 * Integer.MIN_VALUE and counting up; onCreateViewHolder treats types in that range as headers, and
 * every other type, plus all row binding, goes to the inner adapter. An observer on the inner
 * adapter re-sends its change notices with the same shift.
 */
package header;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a RecyclerView adapter and shows the added header views above its rows.
 */
public class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types of the headers count down from here, below those the wrapped adapter uses.
     */
    private static final int HEADER_TYPE = Integer.MIN_VALUE;

    private final RecyclerView.Adapter inner;
    private final List<View> headers = new ArrayList<>();

    public HeaderAdapter(RecyclerView.Adapter inner) {
        this.inner = inner;
        // The RecyclerView hears only this wrapper's notices, so each inner notice is re-sent with
        // its positions moved down by the header count; with 2 headers, an insert at inner
        // position 0 becomes an insert at 2.
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // A whole-set change carries no positions, so it needs no shift.
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headers.size(), itemCount);
            }
        });
    }

    public void addHeaderView(View view) {
        headers.add(view);
        // The new header goes after the existing headers and before the first row; with one header
        // already present it is inserted at position 1.
        notifyItemInserted(headers.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            // Header 0 gets Integer.MIN_VALUE, header 1 gets MIN_VALUE + 1, and so on; a row's
            // type is asked of the inner adapter at its unshifted position.
            return HEADER_TYPE + position;
        }
        return inner.getItemViewType(position - headers.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Subtracting MIN_VALUE from a header type gives back the header's index in the list.
        if (viewType >= HEADER_TYPE && viewType < HEADER_TYPE + headers.size()) {
            View header = headers.get(viewType - HEADER_TYPE);
            // Each header is given RecyclerView layout params that span the list's width and let
            // the header take its own height.
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // ViewHolder is abstract, so an empty anonymous subclass wraps the header view.
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header views come ready-made and need no binding; each row is bound by the inner adapter
        // at its position minus the header count.
        if (position >= headers.size()) {
            inner.onBindViewHolder(holder, position - headers.size());
        }
    }

    @Override
    public int getItemCount() {
        // With 2 headers and 10 inner rows the list shows 12 items.
        return headers.size() + inner.getItemCount();
    }
}
