/*
 * Lets the user link a new customer number. onCreate fills the field with the old id from the
 * intent extras. A button click checks that the field is not empty, then posts its text as
 * newCusId to "UpdateCusIdAct". If the reply carries a non-empty cusId, the activity sends a
 * broadcast, shows a toast and closes. Failures and timeouts only show a toast.
 */
package com.draneza.zzb.app.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.draneza.resources.R;
import com.draneza.zzb.app.base.ZZBActivity;
import com.draneza.zzb.app.bean.person.RelateClientNoBean;
import com.draneza.zzb.forms.baseUtil.http.request.HttpRequestTask;
import com.draneza.zzb.forms.baseUtil.http.util.HttpTasks;
import com.draneza.zzb.forms.baseUtil.http.util.RequestDialog;
import com.draneza.zzb.forms.baseUtil.http.util.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 关联客户号
 */
public class RelateClientNoActivity extends ZZBActivity {

    /**
     * Extras key under which the caller passes the current customer id that fills the field.
     */
    public static final String OLD_CUS_ID_KEY = "oldCusId.key";
    /**
     * Used as the action string of the broadcast sent after a successful link, not as an extras
     * key.
     */
    public static final String CHANGE_CUS_ID_KEY = "changeCusId.key";
    @Bind(R.id.edtClientNo)
    protected AppCompatEditText edtClientNo;
    @Bind(R.id.appBar)
    protected Toolbar appBar;
    /**
     * Stays null when there are no extras or the key is absent; setText(null) then leaves the
     * field empty.
     */
    private String oldCusId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relate_client_no);
        initToolBar(appBar);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            oldCusId = bundle.getString(OLD_CUS_ID_KEY);
        }
        edtClientNo.setText(oldCusId);
        // Places the cursor after the filled-in text; with no old id the length is 0.
        edtClientNo.setSelection(edtClientNo.getText().length());
    }

    @OnClick(R.id.btnRelate)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnRelate:
                // TextUtils.isEmpty only checks for length 0, so whitespace-only input still goes
                // to the server.
                if (!TextUtils.isEmpty(edtClientNo.getText())) {
                    requestRelate();
                } else {
                    edtClientNo.setError("请输入客户号");
                }
                break;
        }
    }

    /**
     * 更新数据到服务器，关联客户号
     */
    private void requestRelate() {
        Map<String, String> map = new HashMap();
        map.put("newCusId", edtClientNo.getText().toString());
        // The anonymous TypeReference subclass captures the generic type, so fastjson parses the
        // reply into a RelateClientNoBean.
        HttpRequestTask request = HttpTasks.getInstance().newModeRequest(this, true, map,
                "UpdateCusIdAct", new TypeReference<RelateClientNoBean>() {

                }.getType());
        HttpTasks.getInstance().executeSimpleTask(request, new RequestDialog(RelateClientNoActivity.this),
                new ResultCallback<RelateClientNoBean>() {
                    @Override
                    public void onSuccess(RelateClientNoBean relateClientNoBean) {
                        handleRelateResult(relateClientNoBean);
                    }

                    @Override
                    public void onFailed(String failMsg) {
                        Toast.makeText(RelateClientNoActivity.this, failMsg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onTimeOut() {
                        Toast.makeText(RelateClientNoActivity.this, "登录超时，请重新登录。", Toast.LENGTH_SHORT).show();
                    }

                    // An empty reply does nothing: no toast is shown and the screen stays open.
                    @Override
                    public void onDataEmpty() {
                    }
                });
    }

    private void handleRelateResult(RelateClientNoBean relateClientNoBean) {
        // Success needs a non-empty cusId in the reply; a null bean or an empty id counts as
        // failure even though the request itself succeeded.
        if (relateClientNoBean != null && !TextUtils.isEmpty(relateClientNoBean.getCusId())) {
            sendChangeBroadcast();
            Toast.makeText(RelateClientNoActivity.this, "关联客户号成功", Toast.LENGTH_SHORT).show();
            RelateClientNoActivity.this.finish();
        } else {
            Toast.makeText(RelateClientNoActivity.this, "关联客户号失败", Toast.LENGTH_SHORT).show();
        }

    }

    private void sendChangeBroadcast() {
        // The intent carries no extras, so receivers learn only that the id changed, not its new
        // value.
        Intent intent = new Intent(CHANGE_CUS_ID_KEY);
        this.sendBroadcast(intent);
    }
}
