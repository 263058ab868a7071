// Replacement of AndroidPicker's WheelFormatter, written for this project.
package com.github.gzuliyujiang.wheelview.contract;

public interface WheelFormatter {
    String formatItem(Object item);
}
