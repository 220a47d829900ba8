/*
 * One page of prompt messages: a hasNext string flag and a list of WarmPromptBean entries, held in
 * plain fields with getters and setters and null until set.
 */
package com.draneza.zzb.app.bean.warmpromp;

import java.util.List;

public class WarmPromptUpBean {

    private String hasNext;

    private List<WarmPromptBean> msgArray;

    public String getHasNext() {
        return hasNext;
    }

    public void setHasNext(String hasNext) {
        this.hasNext = hasNext;
    }

    public List<WarmPromptBean> getMsgArray() {
        return msgArray;
    }

    public void setMsgArray(List<WarmPromptBean> msgArray) {
        this.msgArray = msgArray;
    }
}
