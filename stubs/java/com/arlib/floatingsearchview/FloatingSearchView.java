// Stand-in for FloatingSearchView (com.arlib.floatingsearchview; 2.1.1 needs the support library), written from this
// app's callers: only its type is used, as a container in the search layout.
package com.arlib.floatingsearchview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FloatingSearchView extends FrameLayout {

    public FloatingSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
