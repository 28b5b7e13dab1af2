/*
 * A BaseView that is told of an uploaded image, passed as an UploadEntity, and of a successful
 * submission.
 */
package com.fenlerix.dayi.business.mine.ui.view;

import com.fenlerix.dayi.business.entity.UploadEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface AptitudeView extends BaseView {

    void onUploadImgSuccess(UploadEntity entity);
    void onSubmitSuccess();
}
