/*
 * Generic RecyclerView adapter that shows the rows of a caller-supplied list and, while the footer
 * flag is on, one extra trailing row inflated from R.layout.footer with its completed section
 * shown. getItemCount and getItemViewType agree on that layout: the footer is always the last
 * position, so onBindViewHolder passes only data positions to the subclass's bindItem, whose row
 * view comes from getItemLayout. Subclasses also get the context, the stored click listener and
 * the from-type value to use while binding.
 */
package com.fenlerix.dayi.framework.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlerix.dayi.R;

import java.util.List;

/**
 * 列表通用适配器。默认在数据行之后多一行 footer（已经到底了），分页列表用 LRecyclerView 自带的 footer，
 * 所以调用方会关掉它。
 */
public abstract class BaseRVAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    protected Context mContext;
    /**
     * The list given to the constructor is kept by reference, so addAll clears and fills the
     * caller's own list.
     */
    protected List<T> mDataList;
    protected onItmeClickListener<T> mItemClickListener;
    protected int mFromType;
    private boolean mShowFooter = true;

    public BaseRVAdapter(Context context, List<T> list) {
        mContext = context;
        mDataList = list;
    }

    protected abstract void bindItem(BaseViewHolder holder, int position);

    protected abstract int getItemLayout();

    @Override
    public int getItemViewType(int position) {
        // With 3 data rows and the footer on, getItemCount is 4 and only position 3 is
        // TYPE_FOOTER; with the footer off every position is TYPE_ITEM.
        return mShowFooter && position == getItemCount() - 1 ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View footer = LayoutInflater.from(mContext).inflate(R.layout.footer, parent, false);
            footer.findViewById(R.id.ll_loading).setVisibility(View.GONE);
            footer.findViewById(R.id.ll_complete).setVisibility(View.VISIBLE);
            return new BaseViewHolder(footer);
        }
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(getItemLayout(), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The footer row has nothing to bind, so bindItem only ever sees positions below the data
        // list size.
        if (getItemViewType(position) == TYPE_ITEM) {
            bindItem(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size() + (mShowFooter ? 1 : 0);
    }

    public T getItme(int position) {
        // Indexes the data list directly, so the footer position is out of range here.
        return mDataList.get(position);
    }

    public List<T> getData() {
        return mDataList;
    }

    public void setShowFooter(boolean showFooter) {
        // Does not notify the adapter; the new count shows after the next notify call or when the
        // adapter is attached.
        mShowFooter = showFooter;
    }

    public void setOnClickListener(onItmeClickListener<T> listener) {
        mItemClickListener = listener;
    }

    /**
     * @param replace true 时先清空原数据
     */
    public void addAll(List<T> list, boolean replace) {
        if (replace) {
            mDataList.clear();
        }
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void setFromType(int fromType) {
        mFromType = fromType;
    }

    public interface onItmeClickListener<T> {
        void onItmeClick(int position, T entity);
    }
}
