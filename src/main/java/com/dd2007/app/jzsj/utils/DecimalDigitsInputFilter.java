/*
 * Rejects an edit when the resulting text would have more than decimalDigits characters after the
 * first point, or a second point.
 */
package com.dd2007.app.jzsj.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 限制小数点后的位数
 */
public class DecimalDigitsInputFilter implements InputFilter {
    private final int decimalDigits;

    public DecimalDigitsInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // With 2 allowed, "12.3" plus a typed "45" gives "12.345", three characters after the
        // point, so "" is returned and the edit is dropped; returning null keeps the edit.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        if (dot >= 0 && (result.length() - dot - 1 > decimalDigits || result.indexOf('.', dot + 1) >= 0)) {
            return "";
        }
        return null;
    }
}
