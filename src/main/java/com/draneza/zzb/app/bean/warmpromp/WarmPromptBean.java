/*
 * Holds one prompt message, with its title, content and timestamp text, and the two possible
 * targets, a web page and a product, all as plain strings.
 */
package com.draneza.zzb.app.bean.warmpromp;

/**
 * One prompt message. A non-empty webUrl opens that page; otherwise productId opens the product.
 */
public class WarmPromptBean {

    /**
     * Date and time arrive as one combined string; nothing here splits or parses it.
     */
    private String msgDateAndTime;
    private String msgContent;
    private String productName;
    /**
     * Null and the empty string both count as no page under the rule above, so callers must test
     * for both before falling back to productId.
     */
    private String webUrl;
    private String msgTitle;
    /**
     * Used as the target only when webUrl gives no page.
     */
    private String productId;

    public String getMsgDateAndTime() {
        return msgDateAndTime;
    }

    public void setMsgDateAndTime(String msgDateAndTime) {
        this.msgDateAndTime = msgDateAndTime;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
