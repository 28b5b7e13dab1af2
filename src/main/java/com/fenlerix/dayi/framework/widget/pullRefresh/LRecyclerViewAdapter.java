/*
 * Wraps a business adapter so the list gets a refresh-header row above its data and a load-more
 * footer row below. Item counts, view types, binding and the change notices forwarded by the
 * observer all map wrapped position p to p + 1. Clicks on data rows are reported back as wrapped
 * positions.
 */
package com.fenlerix.dayi.framework.widget.pullRefresh;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.ILoadMoreFooter;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.IRefreshHeader;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnItemClickListener;

/**
 * 包装业务适配器：位置 0 是刷新头，最后一行是加载更多 footer，中间是被包装的数据行。
 * 头和 footer 由 LRecyclerView.setAdapter 放进来。
 */
public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These view types are reserved for the two fixed rows, so a wrapped adapter that returns
     * 10000 or 10001 for a data row would have that row built as a header or footer.
     */
    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;

    private final RecyclerView.Adapter mInnerAdapter;
    private IRefreshHeader mRefreshHeader;
    private ILoadMoreFooter mLoadMoreFooter;
    private OnItemClickListener mOnItemClickListener;

    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        mInnerAdapter = innerAdapter;
        // 被包装适配器的变化换算成包装后的位置（+1 个刷新头）
        mInnerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + 1, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + 1, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + 1, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return mInnerAdapter;
    }

    public void setRefreshHeader(IRefreshHeader refreshHeader) {
        mRefreshHeader = refreshHeader;
    }

    public void setLoadMoreFooter(ILoadMoreFooter loadMoreFooter) {
        mLoadMoreFooter = loadMoreFooter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_REFRESH_HEADER;
        }
        // With three data rows the count is 5, so position 4 is the footer and positions 1 to 3
        // map to wrapped rows 0 to 2; with no data rows, position 1 is already the footer.
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return mInnerAdapter.getItemViewType(position - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer holders take their views straight from the objects given to the
        // setters, so both setters must run before the list lays out.
        if (viewType == TYPE_REFRESH_HEADER) {
            return new FixedViewHolder(mRefreshHeader.getHeaderView());
        }
        if (viewType == TYPE_FOOTER) {
            return new FixedViewHolder(mLoadMoreFooter.getFootView());
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FixedViewHolder) {
            return;
        }
        final int innerPosition = position - 1;
        mInnerAdapter.onBindViewHolder(holder, innerPosition);
        if (mOnItemClickListener != null) {
            // The listener is attached on every bind and replaces the earlier one; rows bound
            // while no listener was set get no listener until they are bound again.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so inserts or removals since binding
                    // don't shift the reported row; NO_POSITION means the row is leaving the list.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnItemClickListener.onItemClick(v, adapterPosition - 1);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mInnerAdapter.getItemCount() + 2;
    }

    private static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
