/*
 * A text view that scrolls its own content. ScrollingMovementMethod lets text taller than the view
 * be dragged, which only matters when the view's height is bounded in the layout.
 */
package com.fenvonia.modulehomework.view;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可上下滚动的文字（答案、解析）
 */
public class MyTextView extends AppCompatTextView {

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(ScrollingMovementMethod.getInstance());
    }
}
