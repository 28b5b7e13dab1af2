/*
 * Backs a RecyclerView of picked images that the user can reorder by dragging and remove by
 * swiping. A long press on a row hands its holder to OnStartDragListener, which starts the drag.
 * The drag helper then calls onItemMove and onItemRemove, which change mDataList, the same list
 * the caller passed in, and notify the view. An optional OnItemTouchListener is told of each move,
 * confirmed removal and tap.
 */
package com.fenlerix.dayi.business.yishoufu.ui.adapter.touchAdapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.utils.ImageLoaderUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.Collections;
import java.util.List;

public class TouchRecyclerViewAdapter extends RecyclerView.Adapter<TouchRecyclerViewAdapter.MyViewHolder> implements ItemTouchMoveListener {
    private Context mContext;
    private List<ImageItem> mDataList;
    /**
     * Optional and may stay null, so every call on it is null-checked. It is set through
     * setOnItemMoveListener.
     */
    private OnItemTouchListener mOnItemMoveListener;
    /**
     * Called on every long press without a null check, so the constructor must get a non-null
     * listener.
     */
    private OnStartDragListener mListener;


    public interface OnItemTouchListener {
        void onMove(int from, int to, List<ImageItem> dataList);

        void onRemove(int pos);

        void onClick(int pos, ImageItem data);
    }

    public TouchRecyclerViewAdapter(Context context, List<ImageItem> dataList, OnStartDragListener onStartDragListener) {
        mContext = context;
        mDataList = dataList;
        mListener = onStartDragListener;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Exchanges only the two entries. For example, a move from 0 to 1 turns [A, B, C] into [B,
        // A, C].
        Collections.swap(mDataList, fromPosition, toPosition);
        //这里调用notifyItemMoved拖拽之后才有效果
        notifyItemMoved(fromPosition, toPosition);

        if (mOnItemMoveListener != null) {
            mOnItemMoveListener.onMove(fromPosition, toPosition, mDataList);
        }

        // Both callbacks return false no matter what the list ends up as.
        return false;
    }

    @Override
    public boolean onItemRemove(final int position) {
        // Removal waits for the user. The method returns as soon as the dialog is shown, before
        // any choice is made.
        new AlertDialog.Builder(mContext)
                .setTitle("是否移除?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        // Only the confirm button changes the data. The position captured when the
                        // swipe happened is used, and the listener gets that same index after the
                        // row is gone.
                        mDataList.remove(position);
                        notifyItemRemoved(position);
                        if (mOnItemMoveListener != null) {
                            mOnItemMoveListener.onRemove(position);
                        }

                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        // The swiped row has already left the screen, so rebinding everything
                        // brings it back while the list stays as it was.
                        notifyDataSetChanged();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Back or an outside tap keeps the data too, so rebind every row here as well.
                        notifyDataSetChanged();
                    }
                })
                .show();

        return false;
    }

    /**
     * Removes at once, with no dialog and no OnItemTouchListener callback.
     */
    public void removeItem(int position) {
        mDataList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_touch_photo, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        ImageLoaderUtil.loadImageView(mContext, mDataList.get(position).path, holder.ivPhoto);
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A long press is what starts a drag. Returning true consumes the press so it does
                // not also count as a click.
                mListener.onStartDrag(holder);
                return true;
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // items may have been moved or removed since binding, so use the current position
                int adapterPosition = holder.getAdapterPosition();
                if (mOnItemMoveListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    mOnItemMoveListener.onClick(adapterPosition, mDataList.get(adapterPosition));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Returns the live backing list rather than a copy. Changes made through it need a matching
     * notify call on this adapter.
     */
    public List<ImageItem> getDadas() {
        return mDataList;
    }

    public void setOnItemMoveListener(OnItemTouchListener onItemTouchListener) {
        mOnItemMoveListener = onItemTouchListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivPhoto;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The image's layout params must be RelativeLayout.LayoutParams, or the cast below
            // throws.
            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivPhoto.getLayoutParams();
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;
            // Integer division runs before the multiply. A 1080 px wide screen gives (1080 - 1 *
            // 190) / 3 = 296 px square, and a 720 px screen gives 176. Any width under 720 makes
            // width / 720 zero, so a 480 px screen gives 160.
            layoutParams.width = layoutParams.height = (width - width / 720 * 190) / 3;

        }
    }
}
