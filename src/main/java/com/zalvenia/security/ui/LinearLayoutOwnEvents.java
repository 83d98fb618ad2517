/*
 * A LinearLayout that acts as one touch target, so any tap or gesture over it goes to its own
 * touch handling and listeners and never to a child view.
 */
package com.zalvenia.security.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/*
Intercepts every touch event so that child views never receive them
*/
public class LinearLayoutOwnEvents extends LinearLayout
{
    public LinearLayoutOwnEvents(Context context)
    {
        super(context);
    }

    public LinearLayoutOwnEvents(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public LinearLayoutOwnEvents(Context context, AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public LinearLayoutOwnEvents(Context context, AttributeSet attrs,
                                 int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning true from ACTION_DOWN onward sends the whole gesture to this layout's
     * onTouchEvent, so its click listener fires even where a child covers the tapped spot.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }




}
