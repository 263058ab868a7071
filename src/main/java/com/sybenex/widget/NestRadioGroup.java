package com.sybenex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * RadioGroup whose RadioButtons may sit at any depth: checking one unchecks the others and fires
 * the group's OnCheckedChangeListener.
 */
public class NestRadioGroup extends RadioGroup {
    public NestRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        hookNested(this);
    }

    /** RadioGroup handles its direct RadioButtons itself; nested ones go through check(id). */
    private void hookNested(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton && group != this) {
                RadioButton button = (RadioButton) child;
                if (button.getId() == View.NO_ID) button.setId(View.generateViewId());
                button.setOnCheckedChangeListener((b, checked) -> {
                    if (checked) check(b.getId());
                });
                if (button.isChecked()) check(button.getId());
            } else if (child instanceof ViewGroup) {
                hookNested((ViewGroup) child);
            }
        }
    }
}
