package com.draneza.zzb.app.bean.kit.product;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable product detail: an ImageUrl list plus HTML text. Either constructor leaves the
 * fields exactly as passed, including null.
 */
public class ProductInfoBean implements Serializable {

    private List<ImageUrl> imageList;
    private String htmlContent;

    public ProductInfoBean() {
    }

    public ProductInfoBean(List<ImageUrl> imageList, String htmlContent) {
        this.imageList = imageList;
        this.htmlContent = htmlContent;
    }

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
