/*
 * Image list and HTML text for an analysis detail page, the same pair of getters the product
 * callbacks read. Either may be null, so readers must handle both cases.
 */
package com.draneza.zzb.app.bean.kit.analysis;

import com.draneza.zzb.app.bean.kit.product.ImageUrl;

import java.util.List;

public class BanAysInfoBean {

    private List<ImageUrl> imageList;
    private String htmlContent;

    public List<ImageUrl> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageUrl> imageList) {
        this.imageList = imageList;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }
}
