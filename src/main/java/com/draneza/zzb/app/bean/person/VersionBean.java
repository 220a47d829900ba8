/*
 * Holds a version-check answer: version text, the update flag, release notes and a download
 * address, all strings with no parsing.
 */
package com.draneza.zzb.app.bean.person;

/**
 * Answer of the version check. needUpdate is "Y" for a forced update, "N" for an optional one.
 */
public class VersionBean {

    private String version;
    /**
     * Only "Y" and "N" are described, and a null or other value matches neither, so callers
     * comparing it must choose a default for that case.
     */
    private String needUpdate;
    private String newContent;
    private String downloadUrl;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(String needUpdate) {
        this.needUpdate = needUpdate;
    }

    public String getNewContent() {
        return newContent;
    }

    public void setNewContent(String newContent) {
        this.newContent = newContent;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
