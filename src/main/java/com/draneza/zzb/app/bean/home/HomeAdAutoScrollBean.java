/*
 * Holds the ad image list for one list item, tagged with item type BeanType.HomeAdAutoScrollBean.
 */
package com.draneza.zzb.app.bean.home;

import com.draneza.zzb.app.bean.BeanType;
import com.draneza.zzb.app.bean.itemtype.ItemType;

import java.util.List;

@ItemType(BeanType.HomeAdAutoScrollBean)
public class HomeAdAutoScrollBean {

    /**
     * Null until setAdImages runs; the setter keeps the caller's list reference.
     */
    private List<AdAutoScrollImageBean> adImages;

    public List<AdAutoScrollImageBean> getAdImages() {
        return adImages;
    }

    public void setAdImages(List<AdAutoScrollImageBean> adImages) {
        this.adImages = adImages;
    }
}
