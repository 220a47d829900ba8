/*
 * One analysis article of the list with id, title, description, date and image path, all strings
 * and null until set. @ItemType gives BaseItemAdapter the row's view type, and Serializable lets
 * the whole bean be passed in an Intent.
 */
package com.draneza.zzb.app.bean.kit.analysis;

import com.draneza.zzb.app.bean.BeanType;
import com.draneza.zzb.app.bean.itemtype.ItemType;

import java.io.Serializable;

/**
 * One analysis article of the list. newsImageUrl is an asset path.
 */
@ItemType(BeanType.BankAnalysisChildBean)
public class BankAnalysisChildBean implements Serializable {

    private String newsId;
    private String newsTitle;
    private String newsDesc;
    /**
     * Kept as text in whatever form it arrives, since nothing here parses or checks it.
     */
    private String newsDate;
    private String newsImageUrl;

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getNewsDesc() {
        return newsDesc;
    }

    public void setNewsDesc(String newsDesc) {
        this.newsDesc = newsDesc;
    }

    public String getNewsDate() {
        return newsDate;
    }

    public void setNewsDate(String newsDate) {
        this.newsDate = newsDate;
    }

    public String getNewsImageUrl() {
        return newsImageUrl;
    }

    public void setNewsImageUrl(String newsImageUrl) {
        this.newsImageUrl = newsImageUrl;
    }
}
