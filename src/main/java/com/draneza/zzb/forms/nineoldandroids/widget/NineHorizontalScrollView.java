/*
 * HorizontalScrollView whose alpha is read and written through a NineOldAndroids AnimatorProxy
 * when AnimatorProxy.NEEDS_PROXY is set, and through View's own alpha otherwise. The proxy is
 * created only in the first case.
 */
package com.draneza.zzb.forms.nineoldandroids.widget;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.nineoldandroids.view.animation.AnimatorProxy;

public class NineHorizontalScrollView extends HorizontalScrollView {
    private final AnimatorProxy mProxy =
            AnimatorProxy.NEEDS_PROXY ? AnimatorProxy.wrap(this) : null;

    public NineHorizontalScrollView(Context context) {
        super(context);
    }

    @Override
    public void setVisibility(int visibility) {
        // Detach the proxy animation when gone, reattach it when visible
        if (mProxy != null) {
            // GONE detaches the proxy animation and VISIBLE attaches it again, while INVISIBLE
            // keeps it attached.
            if (visibility == View.GONE) {
                clearAnimation();
            } else if (visibility == View.VISIBLE) {
                setAnimation(mProxy);
            }
        }
        super.setVisibility(visibility);
    }

    @Override
    public float getAlpha() {
        return AnimatorProxy.NEEDS_PROXY ? mProxy.getAlpha() : super.getAlpha();
    }

    @Override
    public void setAlpha(float alpha) {
        if (AnimatorProxy.NEEDS_PROXY) {
            mProxy.setAlpha(alpha);
        } else {
            super.setAlpha(alpha);
        }
    }
}
