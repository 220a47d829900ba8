/*
 * One market analysis news entry with id, title and description strings. @ItemType lets
 * BaseItemAdapter give it its own view type, so it can share a list with other annotated beans.
 */
package com.draneza.zzb.app.bean.home;

import com.draneza.zzb.app.bean.BeanType;
import com.draneza.zzb.app.bean.itemtype.ItemType;

@ItemType(BeanType.HomeMarketAnalyzeBean)
public class HomeMarketAnalyzeBean {

    private String newsId;
    private String newsTitle;
    private String newsDesc;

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
}
