/*
 * Lists file entries with name, formatted size and time. Tapping a row passes its position and
 * entity to the inherited item click listener, and the adapter takes no action of its own.
 */
package com.fenlerix.dayi.business.yishoufu.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.Utils.FileUtil;
import com.fenlerix.dayi.business.entity.FileInfoEntity;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;
import com.fenlerix.dayi.framework.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class PDFSelectAdapter extends BaseRVAdapter<FileInfoEntity> {


    public PDFSelectAdapter(Context context, List<FileInfoEntity> entityList) {
        super(context, entityList);
    }

    @Override
    protected void bindItem(final BaseViewHolder holder, final int position) {
        TextView tvFileName = holder.getView(R.id.tv_file_name);
        TextView tvFileSize = holder.getView(R.id.tv_file_size);
        TextView tvFileDate = holder.getView(R.id.tv_file_date);

        final FileInfoEntity entity = getItme(position);
        tvFileDate.setText(entity.getTime());
        tvFileName.setText(entity.getFileName());
        // The raw size value goes through FileUtil.FormetFileSize for display; no unit is added
        // here.
        tvFileSize.setText(FileUtil.FormetFileSize(entity.getFileSize()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // VdsAgent.onClick is called first in each listener here, the same way as in the
                // other adapters, before the real handling.
                VdsAgent.onClick(this, v);
                // Without a registered listener a tap does nothing; selection handling belongs
                // entirely to the owner.
                if (mItemClickListener != null) {
                    mItemClickListener.onItmeClick(position, entity);
                }
            }
        });
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_pdf_select;
    }
}
