package com.draneza.zzb.app.viewholder;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.d;
import com.draneza.resources.R;
import com.draneza.zzb.app.bean.kit.product.ImageUrl;
import com.facebook.drawee.generic.a;
import com.facebook.drawee.generic.c;
import com.facebook.drawee.view.SimpleDraweeView;

import timber.log.Timber;

/**
 * Banner page for product images. Each createView makes a new view and keeps only the latest in
 * sdvImgView.
 */
public class LocalImageHolderView implements d<ImageUrl> {
    private SimpleDraweeView sdvImgView;

    @Override
    public View createView(Context context) {
        sdvImgView = new SimpleDraweeView(context);
        // FIT_XY fills the view completely, so images with another aspect ratio are distorted.
        sdvImgView.setScaleType(ImageView.ScaleType.FIT_XY);
        a hierarchy = new c(context.getResources())
                .a(300)
                .a(context.getResources().getDrawable(R.drawable.pictures_default))
                .b(context.getResources().getDrawable(R.drawable.pictures_failture))
                .s();
        sdvImgView.setHierarchy(hierarchy);
        return sdvImgView;
    }

    @Override
    public void UpdateUI(Context context, int position,ImageUrl imageUrl) {
        try {
            com.facebook.drawee.b.a dc = ((com.facebook.drawee.a.a.c) ((com.facebook.drawee.a.a.c) com.facebook.drawee.a.a.a.a().d())
                    .a(Uri.parse("asset:///" + imageUrl.getImageUrl()))
                    .a(sdvImgView.getController())).f();
            sdvImgView.setController(dc);
        } catch (Exception e) {
            Timber.e(e.getMessage());
        }
    }
}
