/*
 * Static helpers that convert dp to pixels and find a view's position within the content root.
 */
package com.draneza.trade.app.view;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

public final class ViewUtils {

    public static int dpToPx(float dp, Resources resources) {
        // Scales by display density and truncates, so 10.7 dp at density 2 gives 21.4, returned as
        // 21.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                resources.getDisplayMetrics());
    }
/*
 * Sums the view's offset over its parents up to the content root view.
 */
    private static int getTopOffset(View target) {
        return target.getId() == android.R.id.content ? target.getTop()
                : getTopOffset((View) target.getParent()) + target.getTop();
    }

    /**
     * Same walk as getTopOffset over left edges; the target must sit inside the content view's
     * tree.
     */
    private static int getLeftOffset(View target) {
        return target.getId() == android.R.id.content ? target.getLeft()
                : getLeftOffset((View) target.getParent()) + target.getLeft();
    }
	
}
