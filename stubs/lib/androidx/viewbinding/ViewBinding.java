// Replacement of androidx.viewbinding's ViewBinding, written for this project.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
