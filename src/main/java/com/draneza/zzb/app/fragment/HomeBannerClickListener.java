/*
 * Handles a tap on a banner page by reading the tapped ad from the banner data and starting either
 * a web screen or a product screen through the host activity. The data object is captured when the
 * banner is bound, so a later setAdImages call on the same bean is seen by the next click.
 */
package com.draneza.zzb.app.fragment;

import android.os.Bundle;

import com.bigkoo.convenientbanner.OnItemClickListener;
import com.draneza.zzb.app.activity.WebActivity;
import com.draneza.zzb.app.activity.kit.HotProductInfoActivity;
import com.draneza.zzb.app.bean.home.HomeAdAutoScrollBean;

final class HomeBannerClickListener implements OnItemClickListener {
    final HomeFragment fragment;

    /**
     * Declared as Object and cast on every click, so anything other than a HomeAdAutoScrollBean
     * throws ClassCastException on the first tap.
     */
    private final Object data;

    HomeBannerClickListener(HomeFragment fragment, Object data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final void onItemClick(int position) {
        // The position is checked against the current image list, so a click on an out-of-range
        // page does nothing.
        if (((HomeAdAutoScrollBean) data).getAdImages() != null
                && ((HomeAdAutoScrollBean) data).getAdImages().size() > position) {
            // A null adType matches neither branch below, because each string constant is the
            // receiver of equals.
            String adType = ((HomeAdAutoScrollBean) data).getAdImages().get(position).getAdType();
            Bundle b = new Bundle();
            // Type "1" opens a web page using the ad title and adAttribute as URL. Type "2" opens
            // product details using adAttribute as product id. Any other type is ignored.
            if ("1".equals(adType)) {
                // Example: adType "1" with title T and attribute A puts T under targetTitle.key
                // and A under targetUrl.key, then opens WebActivity.
                b.putString("targetTitle.key", ((HomeAdAutoScrollBean) data).getAdImages().get(position).getCarouselTitle());
                b.putString("targetUrl.key", ((HomeAdAutoScrollBean) data).getAdImages().get(position).getAdAttribute());
                fragment.getZzbActivity().callMe(WebActivity.class, b);
            } else if ("2".equals(adType)) {
                b.putString("productId.key", ((HomeAdAutoScrollBean) data).getAdImages().get(position).getAdAttribute());
                fragment.getZzbActivity().callMe(HotProductInfoActivity.class, b);
            }
        }
    }
}
