/*
 * Shows notices with title, content, send time and an unread dot. bindItem derives the dot and the
 * title color from the entity's read flag. changeItemStatus sets that flag for a message id and
 * refreshes the matching rows, so marking a notice read changes its look without reloading the
 * list.
 */
package com.fenlerix.dayi.business.mine.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.NoticeEntity;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;
import com.fenlerix.dayi.framework.base.BaseViewHolder;
import com.fenlerix.dayi.framework.utils.DateUtil;

import java.util.List;

public class NoticeAdapter extends BaseRVAdapter<NoticeEntity> {
    public NoticeAdapter(Context mContext, List<NoticeEntity> mDataList) {
        super(mContext, mDataList);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_mine_notice;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        TextView title = holder.getView(R.id.tv_title);
        TextView content = holder.getView(R.id.tv_content);
        TextView date = holder.getView(R.id.tv_date);
        ImageView readStatus = holder.getView(R.id.iv_read_status);
        NoticeEntity entity = getItme(position);
        // Read notices hide the dot and gray the title; unread ones show the dot with a dark
        // title.
        readStatus.setVisibility(entity.haveRead()?View.GONE:View.VISIBLE);
        title.setTextColor(entity.haveRead()?mContext.getResources().getColor(R.color.color_gray_999):mContext.getResources().getColor(R.color.color_black_222));
        title.setText(entity.getTitle());
        content.setText(entity.getContent());
        date.setText(DateUtil.timeStamp2Date2(entity.getSendDate(),"MM/dd HH:mm"));
    }

    public void changeItemStatus(String msgId) {
        List<NoticeEntity> list = getData();
        // Every item whose msgId matches is marked, not just the first. With no match nothing
        // changes and no row is refreshed.
        for (int i = 0; i <list.size() ; i++) {
            if (list.get(i).getMsgId().equals(msgId)){
                list.get(i).setHaveRead(true);
                notifyItemChanged(i);
            }
        }
    }
}
