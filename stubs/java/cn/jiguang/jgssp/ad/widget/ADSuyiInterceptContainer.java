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

    /** Marks a view inside the wrapper as one that takes its clicks itself (no touch is intercepted here). */
    public void addResponseClickView(View view) {
    }
}
