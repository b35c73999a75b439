package com.telvinex.jiuzw.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DoubleUtils {

    /**
     * * 定义除法运算的默认精度
     */
    private static final Integer DEF_DIV_SCALE = 2;

    /**
     * 提供（相对）精确的加法运算
     *
     * @param v1
     * @param v2
     * @return return v1+v2;
     */
    public static Double add(Double v1, Double v2) {
        // Double.toString keeps the short decimal form, so 0.1 + 0.2 gives 0.3 instead of
        // 0.30000000000000004. Null arguments throw on unboxing.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的减法运算。
     *
     * @param v1
     * @param v2
     * @return return v1-v2;
     */
    public static double sub(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的减法运算。
     *
     * @param v1
     * @param v2
     * @return return v1-v2;
     */
    public static double sub(String v1, String v2) {
        // Strings are parsed directly; text that is not a number throws NumberFormatException.
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的乘法运算。
     *
     * @param v1
     * @param v2
     * @return return v1*v2;
     */
    public static Double mul(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的除法运算，按默认精度保留小数，以后的数字四舍五入。
     *
     * @param v1
     * @param v2
     * @return return v1/v2;
     */
    public static Double divide(Double v1, Double v2) {
        // Rounds to 2 decimals, e.g. 72/11 gives 6.55.
        return divide(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     *
     * @param v1
     * @param v2
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return return v1/v2;
     * 两个参数的商 e.g. 72/11=6.5455
     */
    public static Double divide(Double v1, Double v2, Integer scale) {
        if (scale < 0) {
            throw new java.lang.IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // A zero divisor throws ArithmeticException rather than returning infinity.
        return b1.divide(b2, scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(Double.toString(v));
        // Dividing by 1 with a scale rounds half up, e.g. round(2.345, 2) gives 2.35.
        return b.divide(new BigDecimal("1"), scale, RoundingMode.HALF_UP)
                .doubleValue();
    }

}
