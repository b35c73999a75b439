/*
 * Small working replacement for com.scwang.smartrefresh.layout.SmartRefreshLayout (library not
 * served): a layout around one content view. Pulling down at the top of the content starts a
 * refresh, pulling up at its end (or scrolling to its end) starts a load-more; each calls its
 * listener and lasts until finishRefresh / finishLoadMore. A text header and footer show the state.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int barHeight;
    private TextView header;
    private TextView footer;

    private int state = IDLE;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean manualLoadMore = false;
    private boolean noMoreData = false;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private float downY;
    /** +1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int dragging;
    private float offset;

    private final ViewTreeObserver.OnScrollChangedListener scrollListener = this::onContentScrolled;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        barHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bars();
    }

    private void bars() {
        if (header != null) {
            return;
        }
        header = bar(Gravity.TOP);
        footer = bar(Gravity.BOTTOM);
    }

    private TextView bar(int gravity) {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        t.setTextColor(Color.parseColor("#666666"));
        t.setBackgroundColor(Color.parseColor("#F5F5F5"));
        t.setVisibility(GONE);
        addView(t, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight, gravity));
        return t;
    }

    /** The first child that is not the header or footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v != header && v != footer) {
                return v;
            }
        }
        return null;
    }

    /** The view that scrolls: the content itself or the first scrolling view inside it. */
    private View scrollTarget() {
        View c = content();
        return c == null ? null : findScrolling(c);
    }

    private static View findScrolling(View v) {
        if (v instanceof ScrollingView || v instanceof AbsListView || v instanceof ScrollView) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findScrolling(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return v;
    }

    // ---- RefreshLayout ----

    @Override
    public boolean autoRefresh() {
        if (state != IDLE || !enableRefresh) {
            return false;
        }
        handler.post(() -> {
            if (state == IDLE && enableRefresh) {
                startRefresh();
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return endRefresh(false);
    }

    @Override
    public RefreshLayout finishRefreshWithNoMoreData() {
        return endRefresh(true);
    }

    /**
     * This settles at once, with no delay or animation. The library holds the finished header
     * briefly and then animates it back.
     */
    private RefreshLayout endRefresh(boolean noMore) {
        if (state == REFRESHING) {
            state = IDLE;
            settle();
        }
        noMoreData = noMore;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == LOADING) {
            state = IDLE;
            settle();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        noMoreData = true;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** A load-more listener turns load-more on unless the app switched it itself. */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        // The library only ever switches load-more on here. In this stub, passing null switches it
        // off again, as long as the app has not called setEnableLoadMore.
        if (!manualLoadMore) {
            enableLoadMore = listener != null;
        }
        return this;
    }

    // ---- states ----

    private void startRefresh() {
        bars();
        state = REFRESHING;
        show(header, "正在刷新...");
        footer.setVisibility(GONE);
        translate(barHeight);
        // With no listener, the refresh ends at once here. The library leaves it running for a few
        // seconds and then finishes it itself.
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else {
            finishRefresh();
        }
    }

    private void startLoadMore() {
        bars();
        state = LOADING;
        show(footer, "正在加载...");
        header.setVisibility(GONE);
        translate(-barHeight);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        } else {
            finishLoadMore();
        }
    }

    private boolean canLoadMore() {
        return state == IDLE && enableLoadMore && !noMoreData;
    }

    private void settle() {
        if (header != null) {
            header.setVisibility(GONE);
            footer.setVisibility(GONE);
        }
        translate(0);
    }

    private void translate(float y) {
        View c = content();
        if (c != null) {
            c.setTranslationY(y);
        }
    }

    private static void show(TextView bar, String text) {
        bar.setText(text);
        bar.setVisibility(VISIBLE);
        bar.bringToFront();
    }

    // ---- scrolling to the end loads more ----

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    private void onContentScrolled() {
        View t = scrollTarget();
        if (t != null && canLoadMore() && dragging == 0
                && t.canScrollVertically(-1) && !t.canScrollVertically(1)) {
            startLoadMore();
        }
    }

    // ---- pulling ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (state != IDLE || !isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View t = scrollTarget();
                if (dy > touchSlop && enableRefresh && (t == null || !t.canScrollVertically(-1))) {
                    dragging = 1;
                } else if (dy < -touchSlop && enableLoadMore && (t == null || !t.canScrollVertically(1))) {
                    dragging = -1;
                }
                return dragging != 0;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (state == IDLE) {
                    downY = ev.getY();
                    dragging = 0;
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0 && state == IDLE) {
                    float dy = ev.getY() - downY;
                    if (dy > touchSlop && enableRefresh) {
                        dragging = 1;
                    } else if (dy < -touchSlop && enableLoadMore) {
                        dragging = -1;
                    }
                }
                if (dragging != 0) {
                    // The pull is half the finger distance with no cap. The library damps the pull
                    // more the further it goes and stops it at a maximum height.
                    pull((ev.getY() - downY) / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release(ev.getActionMasked() == MotionEvent.ACTION_UP);
                return true;
            default:
                return true;
        }
    }

    private void pull(float distance) {
        bars();
        offset = dragging > 0 ? Math.max(0, distance) : Math.min(0, distance);
        translate(offset);
        if (dragging > 0) {
            show(header, offset >= barHeight ? "释放立即刷新" : "下拉可以刷新");
        } else {
            show(footer, noMoreData ? "没有更多数据了" : (-offset >= barHeight ? "释放立即加载" : "上拉加载更多"));
        }
    }

    private void release(boolean up) {
        int dir = dragging;
        float off = offset;
        dragging = 0;
        offset = 0;
        if (up && dir > 0 && off >= barHeight) {
            startRefresh();
        } else if (up && dir < 0 && -off >= barHeight && canLoadMore()) {
            startLoadMore();
        } else if (state == IDLE) {
            settle();
        }
    }
}
