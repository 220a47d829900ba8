/*
 * Wraps one image path string in a Serializable bean, with a plain getter and setter and no
 * validation.
 */
package com.draneza.zzb.app.bean.kit.product;

import java.io.Serializable;

/**
 * imageUrl is an asset path.
 */
public class ImageUrl implements Serializable {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
