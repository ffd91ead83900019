// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: the wrapper of a platform's native view.
package cn.jiguang.jgssp.ad.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ADSuyiInterceptContainer extends FrameLayout {
    public ADSuyiInterceptContainer(Context context) {
        super(context);
    }

    public void setPosId(String posId) {
    }

    /** The platform's view, which takes the clicks itself, shown inside the wrapper. */
    public void addResponseClickView(View view) {
        if (view.getParent() == null) addView(view);
    }
}
