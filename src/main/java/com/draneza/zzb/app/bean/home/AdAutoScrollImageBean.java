/*
 * Data for one auto-scrolling banner page: the image, a title, and an action picked by adType with
 * adAttribute as its argument. All four are plain strings with no checks. adType is therefore
 * compared as text, and any field may be null.
 */
package com.draneza.zzb.app.bean.home;

/**
 * One banner page. imgUrl is an asset path. adType "1" opens adAttribute as a web address,
 * "2" opens the product whose id adAttribute holds.
 */
public class AdAutoScrollImageBean {

    private String imgUrl;
    private String adType;
    private String carouselTitle;
    private String adAttribute;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getCarouselTitle() {
        return carouselTitle;
    }

    public void setCarouselTitle(String carouselTitle) {
        this.carouselTitle = carouselTitle;
    }

    public String getAdAttribute() {
        return adAttribute;
    }

    public void setAdAttribute(String adAttribute) {
        this.adAttribute = adAttribute;
    }
}
