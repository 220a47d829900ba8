/*
 * Gives ConvenientBanner a new LocalImageHolderView each time it needs a page holder for the hot
 * product screen. The page data comes from the list passed to setPages, not from this class.
 */
package com.draneza.zzb.app.activity.kit;

import com.bigkoo.convenientbanner.CBViewHolderCreator;
import com.draneza.zzb.app.viewholder.LocalImageHolderView;

/**
 * Passed to setPages in onCreate, together with imageUrls.
 */
final class HotProductInfoHolderCreator implements CBViewHolderCreator {
    final HotProductInfoActivity activity;
    
    HotProductInfoHolderCreator(HotProductInfoActivity activity) {
       this.activity = activity;
    }
    
    /**
     * Every call builds a new LocalImageHolderView, so no instance is reused.
     */
    @Override
    public final Object createHolder() {
       return new LocalImageHolderView();
    }
    
    private static LocalImageHolderView createHolderView() {
       return new LocalImageHolderView();
    }
}
