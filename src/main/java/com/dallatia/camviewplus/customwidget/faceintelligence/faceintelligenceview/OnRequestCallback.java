/*
 * A request result callback keyed by a tag: onSuccess, or onFailed with or without the server's
 * response.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;

public interface OnRequestCallback {
    void onSuccess(String requestTag);
    void onFailed(String requestTag, BaseResponseBean<NoAttributeBean> responseBean);
    void onFailed(String requestTag);
}
