package com.draneza.zzb.app.activity.kit;

import com.bigkoo.convenientbanner.f;
import com.draneza.zzb.app.viewholder.LocalImageHolderView;

/**
 * Passed to setPages in onCreate, together with imageUrls.
 */
final class HotProductInfoActivity$1 implements f {
    final HotProductInfoActivity activity;
    
    HotProductInfoActivity$1(HotProductInfoActivity activity) {
       this.activity = activity;
    }
    
    /**
     * Every call builds a new LocalImageHolderView, so no instance is reused.
     */
    @Override
    public final Object a() {
       return new LocalImageHolderView();
    }
    
    private static LocalImageHolderView createHolderView() {
       LocalImageHolderView localImageHolderView = new LocalImageHolderView();
       return localImageHolderView;
    }
}
