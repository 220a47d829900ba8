/*
 * LinearLayout whose alpha and horizontal translation go through a NineOldAndroids AnimatorProxy
 * when AnimatorProxy.NEEDS_PROXY is set, and through the normal View properties otherwise. mProxy
 * is null unless a proxy is needed, so every accessor tests NEEDS_PROXY before using it.
 */
package com.draneza.zzb.forms.nineoldandroids.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.nineoldandroids.view.animation.AnimatorProxy;

public class NineLinearLayout extends LinearLayout {
    private final AnimatorProxy mProxy =
            AnimatorProxy.NEEDS_PROXY ? AnimatorProxy.wrap(this) : null;

    public NineLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setVisibility(int visibility) {
        // Detach the proxy animation when gone, reattach it when visible
        if (mProxy != null) {
            // The proxy acts as the view's animation: it is cleared when the view becomes GONE and
            // set again on VISIBLE, while INVISIBLE keeps it attached.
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

    @Override
    public float getTranslationX() {
        return AnimatorProxy.NEEDS_PROXY ? mProxy.getTranslationX() : super.getTranslationX();
    }

    @Override
    public void setTranslationX(float translationX) {
        if (AnimatorProxy.NEEDS_PROXY) {
            mProxy.setTranslationX(translationX);
        } else {
            super.setTranslationX(translationX);
        }
    }
}
