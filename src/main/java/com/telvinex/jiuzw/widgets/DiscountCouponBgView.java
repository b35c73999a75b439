/*
 * A vertical LinearLayout that paints a coupon-shaped background behind its children: a filled
 * outline with two rounded corners and two inward notches on the opposite side. init reads the
 * fill colour, dash colour, radius and type from style attributes. onMeasure rebuilds the outline
 * path for the measured size, and onDraw fills it, adding a dashed line along the notched edge
 * when type is LEFT.
 */
package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.telvinex.jiuzw.R;

/**
 * 优惠券背景布局
 * 带有圆角缺口
 */

public class DiscountCouponBgView extends LinearLayout {
    private static final int LEFT = 1;
    /**
     * Default radius in pixels for the notches and corners, used when the radius attribute is
     * missing.
     */
    private static final int DEFAULT_RADIUS = 10;

    //背景颜色
    private int bgColor;
    // 缺角效果的 半径
    private int radius;
    private Paint paint = new Paint();
    //虚线画笔
    private Paint dottedPaint;
    //虚线路径
    private Path dottedPath;
    //虚线颜色
    private int dottedColor;

    private Paint paintLeftText = new Paint();
    private Path path = new Path();

    //左侧文案 颜色
    private int dcLabelBgColor;
    //左侧文案
    private String dcLabelText = "满减券";
    //左侧文案字体大小
    private int dcLabelSize;
    //缺角样式 1 为 LEFT，其他走右侧样式
    private int type;


    public DiscountCouponBgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public DiscountCouponBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public DiscountCouponBgView(Context context) {
        this(context, null);
    }


    private void init(Context context, AttributeSet attrs) {
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.DiscountCouponBgView);

        // Attributes are read by raw position in the styleable array, so the numbers 0 to 6 must
        // follow the order in which the attributes of DiscountCouponBgView are declared.
        radius = mTypedArray.getDimensionPixelSize(5, DEFAULT_RADIUS);
        bgColor = mTypedArray.getColor(0, Color.WHITE);
        dottedColor = mTypedArray.getColor(1, Color.parseColor("#3E82FE"));
        type = mTypedArray.getInt(6, LEFT);
        // getString returns null when the attribute is absent, which replaces the field's starting
        // label.
        dcLabelText = mTypedArray.getString(4);
        dcLabelBgColor = mTypedArray.getColor(2, Color.BLACK);
        dcLabelSize = mTypedArray.getDimensionPixelSize(3, 18);

        // Setting a background, even a transparent one, lets this layout run onDraw, which a
        // ViewGroup with no background skips; children are drawn afterwards, on top of the
        // outline.
        setBackgroundColor(Color.TRANSPARENT);
        setOrientation(VERTICAL);

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(bgColor);

        paintLeftText.setStyle(Paint.Style.FILL);
        paintLeftText.setAntiAlias(true);
        paintLeftText.setStrokeWidth(10f);
        paintLeftText.setTextSize(dcLabelSize);

        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // The dashed-line paint and path exist only for the LEFT type, and every later use is
        // behind the same type check.
        if (type == LEFT) {
            dottedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            dottedPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            dottedPaint.setColor(dottedColor);
            dottedPaint.setStrokeWidth(3);
            // Dashes are 8px long with 5px gaps.
            dottedPaint.setPathEffect(new DashPathEffect(new float[]{8, 5}, 0));
            dottedPath = new Path();
        }

        mTypedArray.recycle();

    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // An UNSPECIFIED height keeps what super measured; any other mode, including AT_MOST for
        // wrap_content, takes the full size offered.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? getMeasuredHeight() : MeasureSpec.getSize(heightMeasureSpec);
        path.reset();
        if (type == LEFT) {
            // onMeasure can run several times, so path and dottedPath are reset before every
            // pass rebuilds the outline.
            dottedPath.reset();
            initLeftPath(width, height);
        } else {
            initRightPath(width, height);
        }
        // Replaces super's measured size, so the reported size matches the outline built above.
        setMeasuredDimension(width, height);
    }

    /**
     * Builds rounded right corners and inward notches at the two left corners; the left curves
     * bend toward the control points (radius, radius) and (radius, height - radius), which lie
     * inside the shape.
     */
    private void initRightPath(int width, int height) {
        path.moveTo(radius, 0);
        path.lineTo(width - radius, 0);
        path.quadTo(width, 0, width, radius);

        path.lineTo(width, height - radius);
        path.quadTo(width, height, width - radius, height);

        path.lineTo(radius, height);
        path.quadTo(radius, height - radius, 0, height - radius);

        path.lineTo(0, radius);
        path.quadTo(radius, radius, radius, 0);

        path.close();

    }

    /**
     * Mirror of initRightPath: rounded left corners, notches at the two right corners, and a
     * dashed line along the right edge.
     */
    private void initLeftPath(int width, int height) {

        path.moveTo(radius, 0);
        path.lineTo(width - radius, 0);
        path.quadTo(width - radius, radius, width, radius);

        path.lineTo(width, height - radius);
        path.quadTo(width - radius, height - radius, width - radius, height);

        path.lineTo(radius, height);
        path.quadTo(0, height, 0, height - radius);

        path.lineTo(0, radius);
        path.quadTo(0, 0, radius, 0);

        path.close();

        // The dashed line stops 2 × radius short of each end, clear of the notches; with radius 10
        // and height 100, it runs from y 20 to y 80 at x = width.
        dottedPath.moveTo(width, radius * 2);
        dottedPath.lineTo(width, height - radius * 2);


    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        // Fills the outline in bgColor, and the area outside it stays transparent.
        canvas.drawPath(path, paint);
        if (type == LEFT) {
            canvas.drawPath(dottedPath , dottedPaint);
        }
    }

}
