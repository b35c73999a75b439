/*
 * Callback that passes a tapped CommonIssueBean.IssueBean to its listener.
 */
package com.telvinex.jiuzw.module.service.call;

import com.telvinex.jiuzw.module.service.bean_adapter.CommonIssueBean;

public interface OnIssueClick {
    void onIssueClick(CommonIssueBean.IssueBean data);
}
