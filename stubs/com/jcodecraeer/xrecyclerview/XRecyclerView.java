package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the XRecyclerView library (not served): a RecyclerView that shows header views
 * above its items, across a grid's full width, and reports a pull at the top (onRefresh) and a
 * scroll to the end (onLoadMore). It draws no progress spinners.
 */
public class XRecyclerView extends RecyclerView {
    private static final int HEADER_TYPE = -1000;
    private final List<View> headers = new ArrayList<>();
    private final HeaderAdapter headerAdapter = new HeaderAdapter();
    private Adapter inner;
    private LoadingListener loadingListener;
    private boolean loading;

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View view) {
        view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headers.add(view);
        headerAdapter.notifyDataSetChanged();
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    /**
     * Here this also ends a load-more, because one flag gates both callbacks. The library ends a
     * load-more with loadMoreComplete instead.
     */
    public void refreshComplete() {
        loading = false;
    }

    /**
     * The style is ignored here; in the library it picks the spinner style of the refresh header.
     */
    public void setRefreshProgressStyle(int style) {
    }

    public void setLoadingMoreProgressStyle(int style) {
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (inner != null) inner.unregisterAdapterDataObserver(headerAdapter.forward);
        inner = adapter;
        if (inner != null) inner.registerAdapterDataObserver(headerAdapter.forward);
        super.setAdapter(headerAdapter);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layout;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position < headers.size() ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || loadingListener == null || loading) return;
        // Here a refresh fires whenever a scroll comes to rest at the top. The library fires it
        // only after the refresh header has been pulled down far enough.
        if (!canScrollVertically(-1)) {
            loading = true;
            loadingListener.onRefresh();
        } else if (!canScrollVertically(1)) {
            loading = true;
            loadingListener.onLoadMore();
        }
    }

    /** Header views first, then the given adapter's items. */
    private class HeaderAdapter extends Adapter<ViewHolder> {
        private final AdapterDataObserver forward = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start + headers.size(), count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start + headers.size(), count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start + headers.size(), count);
            }
        };

        @Override
        public int getItemViewType(int position) {
            return position < headers.size() ? HEADER_TYPE - position : inner.getItemViewType(position - headers.size());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType <= HEADER_TYPE && viewType > HEADER_TYPE - headers.size()) {
                return new ViewHolder(headers.get(HEADER_TYPE - viewType)) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (position >= headers.size()) inner.onBindViewHolder(holder, position - headers.size());
        }

        @Override
        public int getItemCount() {
            return headers.size() + (inner == null ? 0 : inner.getItemCount());
        }
    }
}
