/*
 * Slider puzzle drawn over an ImageView. createCaptcha renders the current image at view size,
 * picks a random gap square and cuts that square out as the piece. onDraw darkens the gap and
 * draws the piece at the swipe offset on the gap's row. matchCaptcha compares that offset with the
 * gap's x. A new puzzle is made on size change, on setImageBitmap and on resetCaptcha.
 */
package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Random;

/**
 * 滑块验证图：图上随机挖一个方块缺口，滑块（从图上切下的同一块）随 setCurrentSwipeValue 左右移动，
 * matchCaptcha 时滑块与缺口对齐（误差在容差内）即验证通过。
 */
public class SwipeCaptchaView extends AppCompatImageView {

    /** 验证结果回调。 */
    public interface OnCaptchaMatchCallback {
        void matchSuccess(SwipeCaptchaView swipeCaptchaView);

        void matchFailed(SwipeCaptchaView swipeCaptchaView);
    }

    private final Random random = new Random();
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Allowed miss in pixels, 4dp, which is 8 px at density 2.
     */
    private final float tolerance;
    private OnCaptchaMatchCallback callback;
    private int pieceSize;
    private int targetX;
    private int targetY;
    /**
     * Pixel offset of the piece's left edge, kept within 0..getMaxSwipeValue().
     */
    private int swipeValue;
    private Bitmap piece;

    public SwipeCaptchaView(Context context) {
        this(context, null);
    }

    public SwipeCaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tolerance = 4 * context.getResources().getDisplayMetrics().density;
        holePaint.setColor(Color.argb(160, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnCaptchaMatchCallback(OnCaptchaMatchCallback callback) {
        this.callback = callback;
    }

    /** 滑块最大可移动的距离（像素），即图宽减去滑块宽。 */
    public int getMaxSwipeValue() {
        return Math.max(0, getWidth() - pieceSize);
    }

    public void setCurrentSwipeValue(int value) {
        // Clamps into range: a width of 800 and a piece of 100 allow 0..700, so 900 becomes 700
        // and −5 becomes 0.
        swipeValue = Math.max(0, Math.min(value, getMaxSwipeValue()));
        invalidate();
    }

    /** 判断滑块是否对上缺口，结果走回调。 */
    public void matchCaptcha() {
        if (callback == null) {
            return;
        }
        // With no piece, as before the view has a size, this always fails. Otherwise, targetX 350
        // and swipeValue 345 differ by 5, which is within an 8 px tolerance.
        if (piece != null && Math.abs(swipeValue - targetX) <= tolerance) {
            callback.matchSuccess(this);
        } else {
            callback.matchFailed(this);
        }
    }

    /** 换一个缺口位置，滑块回到最左边。 */
    public void resetCaptcha() {
        swipeValue = 0;
        createCaptcha();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        createCaptcha();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        createCaptcha();
    }

    private void createCaptcha() {
        int w = getWidth();
        int h = getHeight();
        // Before layout there is nothing to cut, so the piece is cleared and onDraw skips the
        // puzzle.
        if (w <= 0 || h <= 0) {
            piece = null;
            return;
        }
        // For an 800 × 400 view the piece is 100, the gap's x falls in 200..699 and its y in
        // 0..299.
        pieceSize = Math.min(w, h) / 4;
        // 缺口不放在起点附近，免得不拖也能通过
        int minX = pieceSize * 2;
        // Math.max(1, …) keeps the bound passed to nextInt positive.
        targetX = minX + random.nextInt(Math.max(1, w - pieceSize - minX));
        targetY = random.nextInt(Math.max(1, h - pieceSize));
        Bitmap whole = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Rendering through the ImageView's own drawing makes the piece match what is shown,
        // scaling included.
        super.onDraw(new Canvas(whole));
        piece = Bitmap.createBitmap(whole, targetX, targetY, pieceSize, pieceSize);
        // Only the cut piece is kept, and the full-size bitmap is released right away.
        whole.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (piece == null) {
            return;
        }
        // The gap is drawn first, so the piece and its border cover it when the two line up.
        canvas.drawRect(targetX, targetY, targetX + pieceSize, targetY + pieceSize, holePaint);
        canvas.drawBitmap(piece, new Rect(0, 0, pieceSize, pieceSize),
                new RectF(swipeValue, targetY, swipeValue + pieceSize, targetY + pieceSize), null);
        canvas.drawRect(swipeValue, targetY, swipeValue + pieceSize, targetY + pieceSize, borderPaint);
    }
}
