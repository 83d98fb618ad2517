/*
 * A text view fixed to the app's white color: each constructor sets it after the superclass has
 * applied any XML attributes, so a textColor from a layout or style is overridden.
 */
package com.zalvenia.security.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.zalvenia.security.R;

public class WhiteTextView extends androidx.appcompat.widget.AppCompatTextView
{
    public WhiteTextView(Context context)
    {
        super(context);
        setTextColor(ContextCompat.getColor(context, R.color.white));
    }

    public WhiteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(ContextCompat.getColor(context, R.color.white));
    }

    public WhiteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTextColor(ContextCompat.getColor(context, R.color.white));
    }
}
