/*
 * Small working replacement for SmartRefreshLayout's RefreshLayout interface (library not served):
 * the calls the app makes on the layout handed to its listeners.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    /** Starts a refresh as if the user pulled down; false when refresh is off or one is running. */
    boolean autoRefresh();

    /** Ends the running refresh. */
    RefreshLayout finishRefresh();

    /** Ends the running refresh and marks that there is nothing more to load. */
    RefreshLayout finishRefreshWithNoMoreData();

    /** Ends the running load-more. */
    RefreshLayout finishLoadMore();

    /** Ends the running load-more and stops further loading until the next refresh. */
    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);
}
