package android.viewbinding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Stand-in for the interface that view-binding classes implement in a non-AndroidX build.
 * The artifact that holds it (com.android.databinding:viewbinding) is not on Maven Central.
 */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
