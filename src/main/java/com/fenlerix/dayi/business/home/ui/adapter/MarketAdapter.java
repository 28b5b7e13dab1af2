/*
 * Lists market articles by title and abstract. A tap opens WebViewActivity with a detail URL and
 * the adapter-wide title kept in mTitle. Callers set mTitle through setmTitle. Because it is read
 * only inside the click handler, setting it after rows are bound still affects later taps.
 */
package com.fenlerix.dayi.business.home.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.Utils.InformationUrlUtil;
import com.fenlerix.dayi.business.commonAct.WebViewActivity;
import com.fenlerix.dayi.business.entity.MarketEntity;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;
import com.fenlerix.dayi.framework.base.BaseViewHolder;
import com.fenlerix.dayi.framework.utils.IntentUtil;

import java.util.List;

public class MarketAdapter extends BaseRVAdapter<MarketEntity> {

    /**
     * Public and also reachable through the accessor pair. Until it is set it stays null, and null
     * is then put under "title".
     */
    public String mTitle;

    public MarketAdapter(Context context, List<MarketEntity> list) {
        super(context, list);
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_market;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final int position) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvContent = holder.getView(R.id.tv_content);
        final MarketEntity entity = getItme(position);
        tvTitle.setText(entity.getTitle());
        tvContent.setText(entity.getAbstractText());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The type 2 is hard-coded here, unlike InforamtionAdapter, which passes
                // mFromType. This uses the three-argument getDetialUrl overload with true.
                bundle.putString("url", InformationUrlUtil.getDetialUrl(2, entity.getId(), true));
                bundle.putString("title", mTitle);
                IntentUtil.jump(mContext, WebViewActivity.class, bundle);
            }
        });
    }

}
