/*
 * An AppCompatEditText that declares only the constructor layout inflation uses and adds no
 * behavior of its own.
 */
package com.fenvonia.modulehomework.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 主观题的答案输入框
 */
public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
