/*
 * Appends a half circle to a Path as two cubic Bézier segments from s to e, passing through a
 * point one radius from the midpoint, perpendicular to the line from s to e. cubicTo starts at the
 * path's current point, so the path must already end at s.
 */
package com.telvinex.jiuzw.utils;

import android.graphics.Path;
import android.graphics.PointF;

//绘制辅助类
public class DrawHelperUtils {
    //用两点绘制半圆形的贝塞尔曲线  flag用于决定弧线弯向哪一侧
    public static void drawPartCircle(PointF s, PointF e, Path path, boolean flag) {
        //两点中点
        PointF m = new PointF(s.x + (e.x - s.x) / 2, s.y + (e.y - s.y) / 2);
        //半径
        float r = (float) Math.sqrt(Math.pow(m.x - s.x, 2) + Math.pow(m.y - s.y, 2));
        //v变量用于绘制贝塞尔曲线的控制点
        final float v = 0.55191505f * r;
        // Only an exact x match counts as vertical; any other pair of points takes the horizontal
        // formulas.
        if (s.x == e.x) {
            //垂直方向的两个点
            //判断e点是否在s点下方
            boolean isTopOrBottom = (e.y - s.y) > 0;
            final int r_flag = isTopOrBottom ? 1 : -1;
            if (flag) {
                path.cubicTo(s.x + v * r_flag, s.y, m.x + r * r_flag, m.y - v * r_flag,
                        m.x + r * r_flag, m.y);
                path.cubicTo(m.x + r * r_flag, m.y + v * r_flag, e.x + v * r_flag, e.y, e.x, e.y);
            } else {
                path.cubicTo(s.x - v * r_flag, s.y, m.x - r * r_flag, m.y - v * r_flag,
                        m.x - r * r_flag, m.y);
                path.cubicTo(m.x - r * r_flag, m.y + v * r_flag, e.x - v * r_flag, e.y, e.x, e.y);
            }
        } else {
            //水平方向的两个点
            //判断e点是否在s点右侧
            boolean isLeftOrRight = (e.x - s.x) > 0;
            final int r_flag = isLeftOrRight ? 1 : -1;
            // Example: s=(0,0) and e=(100,0) give m=(50,0), r=50 and r_flag=1. With flag true the
            // arc passes through (50,-50), with false through (50,50). Reversing the direction
            // flips r_flag, and with it the side.
            if (flag) {
                path.cubicTo(s.x, s.y - v * r_flag, m.x - v * r_flag, m.y - r * r_flag,
                        m.x, m.y - r * r_flag);
                path.cubicTo(m.x + v * r_flag, m.y - r * r_flag, e.x, e.y - v * r_flag, e.x, e.y);
            } else {
                path.cubicTo(s.x, s.y + v * r_flag, m.x - v * r_flag, m.y + r * r_flag,
                        m.x, m.y + r * r_flag);
                path.cubicTo(m.x + v * r_flag, m.y + r * r_flag, e.x, e.y + v * r_flag, e.x, e.y);
            }
        }
    }

}
