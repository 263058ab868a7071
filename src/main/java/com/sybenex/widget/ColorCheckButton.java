/*
 * A compound control that inflates a layout with a colour card and a check image into itself. The
 * constructor colours the card from XML attributes, setColorChecked shows or hides the check, and
 * setButtonColor recolours the card and stores the colour that getButtonColor returns.
 */
package com.sybenex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sybenex.R;

public class ColorCheckButton extends ConstraintLayout {

    private View root;

    private int mButtonColor = Color.WHITE;

    private int mDisplayColor = Color.WHITE;

    public ColorCheckButton(Context context) {
        this(context, null);
    }

    public ColorCheckButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorCheckButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE); // 初始化Layout
        // With this view as the root, the layout is attached as a child and the call returns this
        // view, so later lookups search its children.
        root = inflater.inflate(R.layout.layout_color_check_button, this);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ColorCheckButton);
        // Index 0 is the button colour and index 1 the display colour, both white by default.
        mButtonColor = attributes.getColor(0, Color.WHITE);
        mDisplayColor = attributes.getColor(1, Color.WHITE);
        attributes.recycle();

        CardView cardView = root.findViewById(R.id.cardView);
        // The card starts in the display colour, not the button colour; only setButtonColor paints
        // it with the button colour.
        cardView.setCardBackgroundColor(mDisplayColor);
    }

    public void setColorChecked(boolean checked) {
        ImageView imageView = root.findViewById(R.id.imageView);
        // INVISIBLE keeps the image's space, so the layout does not shift when the check toggles.
        imageView.setVisibility(checked ? VISIBLE : INVISIBLE);
    }

    public void setButtonColor(int color) {
        mButtonColor = color;
        CardView cardView = root.findViewById(R.id.cardView);
        cardView.setCardBackgroundColor(mButtonColor);
    }

    public int getButtonColor() {
        return mButtonColor;
    }
}
