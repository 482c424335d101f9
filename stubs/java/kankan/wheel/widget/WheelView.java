/*
 * Stand-in for the android-wheel library's WheelView (kankan.wheel.widget.WheelView), which is not
 * on Maven Central. The app only declares it in the layouts of ActivityCitys2Binding and
 * ActivityCitys3Binding and calls none of its members, so it is a plain view that inflates there.
 */
package kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A wheel picker column (layout-only stand-in).
 */
public class WheelView extends View {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
