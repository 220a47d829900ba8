/*
 * Fills ProductInfoActivity's banner and detail text from the product detail reply. onSuccess
 * works directly on the activity's imageUrls, cbProductInfo and tvProductContent. It empties and
 * refills the list before notifyDataSetChanged, so the banner always redraws from the final
 * contents. onFailed, onTimeOut and onDataEmpty do nothing.
 */
package com.draneza.zzb.app.activity.kit;

import android.text.Html;
import android.text.TextUtils;

import com.draneza.resources.R;
import com.draneza.zzb.app.bean.kit.product.ProductInfoBean;
import com.draneza.zzb.forms.baseUtil.http.util.ResultCallback;

/**
 * Receives the IntelProductDetailAct result and writes it into the activity's banner list and
 * detail text.
 */
final class ProductInfoCallback implements ResultCallback {
    /**
     * The activity whose fields every callback writes. Access is direct, so those fields must stay
     * visible to this package.
     */
    final ProductInfoActivity activity;
    
    ProductInfoCallback(ProductInfoActivity activity) {
       this.activity = activity;
    }
    
    @Override
    public final void onSuccess(Object result) {
       // A null result stays null, but a result of any other type throws ClassCastException here,
       // before the list is cleared.
       ProductInfoBean productBean = (ProductInfoBean)result;
       // Clearing first makes a repeated success replace the images instead of appending to them.
       this.activity.imageUrls.clear();
       // With a null result the text view keeps whatever it showed before, while the images are
       // still emptied.
       if (productBean != null) {
          // A product without images keeps the list empty. Indicator dots are set only for two or
          // more images, so a single image shows none.
          if(productBean.getImageList() != null) {
             // The list is filled in place, so whatever holds it sees the new images without the
             // field being reassigned.
             this.activity.imageUrls.addAll(productBean.getImageList());
             if(productBean.getImageList().size() > 1) {
                this.activity.cbProductInfo.setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});
             }
          }
          
          // Non-empty HTML is rendered as styled text. Null or empty HTML shows the "暂无详情"
          // placeholder.
          if(!TextUtils.isEmpty(productBean.getHtmlContent())) {
             this.activity.tvProductContent.setText(Html.fromHtml(productBean.getHtmlContent()));
          } else {
             this.activity.tvProductContent.setText("暂无详情");
          }
       }

       // This also runs for a null result, so the banner redraws from the now-empty list.
       this.activity.cbProductInfo.notifyDataSetChanged();
    }
    
    private void bindProductInfo(ProductInfoBean productBean) {
       this.activity.imageUrls.clear();
       if(productBean != null) {
          this.activity.imageUrls.addAll(productBean.getImageList());
          if(productBean.getImageList() != null && productBean.getImageList().size() > 1) {
             this.activity.cbProductInfo.setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});
          }
          
          if(!TextUtils.isEmpty(productBean.getHtmlContent())) {
             this.activity.tvProductContent.setText(Html.fromHtml(productBean.getHtmlContent()));
          } else {
             this.activity.tvProductContent.setText("暂无详情");
          }
       }

       this.activity.cbProductInfo.notifyDataSetChanged();
    }
    
    /**
     * Failure, timeout and empty data leave the screen as it was.
     */
    @Override
    public final void onFailed(String errorCode) {
    }
    
    @Override
    public final void onTimeOut() {
    }
    
    @Override
    public final void onDataEmpty() {
    }
}
