/*
 * A radio button that shows one square top drawable, sized in dp, for its checked state and
 * another for its unchecked state. While an unchecked button is held down it dims to half opacity.
 * It also remembers string resource ids, taken from layout attributes or from setter calls, so
 * that reLoadLanguage can fetch the strings again and reapply the text and hint.
 */
package com.sybenex.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.Utils;
import com.sybenex.base.util.StringUtil;
import com.sybenex.base.view.ILanguageChangable;
import com.sybenex.util.DisplayUtils;

public class ScaleRadioButton extends AppCompatRadioButton implements ILanguageChangable {
    /**
     * Shown on top while unchecked, with drawable shown while checked and dp giving the edge
     * length of both.
     */
    Drawable nodrawable;
    Drawable drawable;
    int dp;


    public ScaleRadioButton(Context context) {
        super(context);
        init(context, null);
    }

    public ScaleRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ScaleRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Resource references come as "@<id>"; keep the numeric id for reloading on language change
            String textStr = attrs.getAttributeValue("http://schemas.android.com/apk/res/android",
                    "text");
            if (textStr != null) {
                if (textStr.length() >= 2) {
                    textId = StringUtil.string2int(textStr.substring(1));
                }
            }
            String hintStr = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "hint");
            if (hintStr != null) {
                if (hintStr.length() >= 2) {
                    hintId = StringUtil.string2int(hintStr.substring(1));
                }
            }
        }
    }

    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // The swap is skipped unless both drawables are set, leaving whatever drawable is already
        // shown.
        if (this.drawable!=null&&this.nodrawable!=null)
        if (checked){
            // setCompoundDrawables draws using the bounds the drawable already has, so the bounds
            // must be set first; for example, dp of 24 gives a 24dp by 24dp square in pixels.
            drawable.setBounds(0, 0, DisplayUtils.dp2px(getContext(),dp), DisplayUtils.dp2px(getContext(), dp));
            setCompoundDrawables(null, drawable, null, null);
        }else {
            nodrawable.setBounds(0, 0, DisplayUtils.dp2px(getContext(),dp), DisplayUtils.dp2px(getContext(), dp));
            setCompoundDrawables(null, nodrawable, null, null);
        }

    }


    /**
     * Only changes opacity; returning the superclass result keeps normal press, click and check
     * handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                 if(!isChecked())
                setAlpha(0.5f);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Once the finger slides off, the view is no longer pressed, so full opacity comes
                // back before the finger is lifted.
                if(isPressed()){
                    if(!isChecked())
                        setAlpha(0.5f);
                }else {
                    setAlpha(1f);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                setAlpha(1f);
                break;
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * Zero means there is no resource to reload.
     */
    private int textId;
    private int hintId;

    @Override
    public void setTextById(int id){
        textId = id;
        setText(id);
    }
    public void setTextWithString(String string){
        // Clearing the ids keeps reLoadLanguage from replacing this literal string.
        textId = 0;
        arrResId = 0;
        setText(string);
    }

    /**
     * Used only while textId is zero; reLoadLanguage rereads entry arrResIndex from array
     * arrResId.
     */
    private int arrResId;
    private int arrResIndex;
    public void setTextByArrayAndIndex(int arrId, int index){
        // Clearing the text id lets reLoadLanguage reload this array entry.
        textId = 0;
        arrResId = arrId;
        arrResIndex = index;
        // An out-of-range index throws here, because this call is outside reLoadLanguage's catch.
        setText(getContext().getResources().getStringArray(arrId)[index]);
    }

    @Override
    public void reLoadLanguage() {
        // Any failure, such as a bad id or index, is printed and leaves the current text
        // unchanged.
        try {
            if(textId>0){
                Log.e("czh", "ss id:"+textId+" nn:"+getContext().getResources().getString(textId));
                Log.e("czh", "ss:"+LanguageUtils.getContextLanguage(getContext())+" nn:"+Utils.getApp().getResources().getString(textId));
            }
            // A text id takes precedence over an array entry, and the hint is reloaded on its own.
            if(textId>0){
                setText(Utils.getApp().getResources().getString(textId));
            }else if(arrResId>0){
                setText(getContext().getResources().getStringArray(arrResId)[arrResIndex]);
            }
            if(hintId>0){
                setHint(Utils.getApp().getResources().getString(hintId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
