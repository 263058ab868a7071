// Replacement of AndroidPicker's WheelView, written for this project: a single-choice ListView.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

/** Shows the formatted items; tapping one checks it and reports onWheelSelected. Only that listener method is called. */
public class WheelView extends ListView {
    private final ArrayAdapter<String> adapter;
    private List<?> data = new ArrayList<>();
    private WheelFormatter formatter;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice);
        setAdapter(adapter);
        setChoiceMode(CHOICE_MODE_SINGLE);
    }

    public void setData(List<?> data) {
        this.data = data;
        render();
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        render();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        setOnItemClickListener((parent, view, position, id) -> listener.onWheelSelected(this, position));
    }

    /** Checks and shows the item without reporting it. */
    public void setDefaultPosition(int position) {
        setItemChecked(position, true);
        setSelection(position);
    }

    private void render() {
        adapter.clear();
        for (Object item : data) adapter.add(formatter == null ? String.valueOf(item) : formatter.formatItem(item));
    }
}
