/*
 * Page holder for a ConvenientBanner of AdAutoScrollImageBean items. createView builds one
 * SimpleDraweeView with placeholder, failure image and fade, and UpdateUI points that same view at
 * an asset image for the bean, so createView must run first.
 */
package com.draneza.zzb.app.viewholder;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.CBPageAdapter;
import com.draneza.resources.R;
import com.draneza.zzb.app.bean.home.AdAutoScrollImageBean;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import timber.log.Timber;

public class HomeImageViewHolder implements CBPageAdapter.Holder<AdAutoScrollImageBean> {
    private SimpleDraweeView sdvImgView;

    @Override
    public View createView(Context context) {
        sdvImgView = new SimpleDraweeView(context);
        // FIT_XY stretches the image to both width and height, ignoring its aspect ratio.
        sdvImgView.setScaleType(ImageView.ScaleType.FIT_XY);
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                .setFadeDuration(300)
                .setPlaceholderImage(context.getResources().getDrawable(R.drawable.pictures_default))
                .setFailureImage(context.getResources().getDrawable(R.drawable.pictures_failture))
                .build();
        sdvImgView.setHierarchy(hierarchy);
        return sdvImgView;
    }

    @Override
    public void UpdateUI(Context context, int position,AdAutoScrollImageBean bean) {
        try {
            DraweeController dc = Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(true)
                    .setUri(Uri.parse("asset:///" + bean.getImgUrl()))
                    .setOldController(sdvImgView.getController()).build();
            sdvImgView.setController(dc);
        } catch (Exception e) {
            Timber.e(e.getMessage());
        }
    }
}
