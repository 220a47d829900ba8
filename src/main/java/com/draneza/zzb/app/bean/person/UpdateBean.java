/*
 * Holds an update answer as four strings, and the accessor names keep the snake_case form of
 * need_update and new_function. Every value, including the update flag, is plain text that nothing
 * here checks.
 */
package com.draneza.zzb.app.bean.person;

/**
 * Answer of the update address. need_update "1" means a forced update.
 */
public class UpdateBean {

    private String version;
    /**
     * Any value other than "1", including null or a padded " 1", is not a forced update under the
     * rule above.
     */
    private String need_update;
    private String new_function;
    private String appurl;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getNeed_update() {
        return need_update;
    }

    public void setNeed_update(String need_update) {
        this.need_update = need_update;
    }

    public String getNew_function() {
        return new_function;
    }

    public void setNew_function(String new_function) {
        this.new_function = new_function;
    }

    public String getAppurl() {
        return appurl;
    }

    public void setAppurl(String appurl) {
        this.appurl = appurl;
    }
}
