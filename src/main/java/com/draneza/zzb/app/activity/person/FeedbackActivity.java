/*
 * Collects feedback text and a contact entry, checks them when confirm is clicked, and sends them
 * as an UpSuggestion request. A content watcher is attached in onCreate and given this activity.
 * The overLength flag can block sending even when both fields are filled. submitFeedback builds
 * the parameter map and gives it to the shared HttpTasks instance, along with a request dialog and
 * a result callback.
 */
package com.draneza.zzb.app.activity.person;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.draneza.resources.R;
import com.draneza.zzb.app.base.ZZBActivity;
import com.draneza.zzb.forms.baseUtil.http.request.HttpRequestTask;
import com.draneza.zzb.forms.baseUtil.http.util.HttpTasks;
import com.draneza.zzb.forms.baseUtil.http.util.RequestDialog;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈
 */
public class FeedbackActivity extends ZZBActivity {


    @Bind(R.id.edtContent)
    protected AppCompatEditText edtContent;
    @Bind(R.id.edtContactWay)
    protected AppCompatEditText edtContactWay;
    @Bind(R.id.tvSuggestTip)
    protected android.support.v7.widget.AppCompatTextView tvSuggestTip;
    @Bind(R.id.appBar)
    protected Toolbar appBar;

    /**
     * Starts false, so sending is allowed unless something sets it to true; while true, a click
     * with both fields filled does nothing.
     */
    boolean overLength = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initToolBar(appBar);
        addTextWatcher();
    }
    /**
     * 新增输入框内容改变监听器，以便动态判断输入长度
     */
    private void addTextWatcher() {
        edtContent.addTextChangedListener(new FeedbackContentWatcher(this));
    }

    @OnClick(R.id.btnConfirm)
    public void onClick(View view) {
        // The checks run in order. Empty content shows the tip label and stops. Otherwise an empty
        // contact sets an error on that field and focuses it. Only when both are filled and
        // overLength is false does the request go out.
        switch (view.getId()) {
            case R.id.btnConfirm:
                if (TextUtils.isEmpty(edtContent.getText().toString())) {
                    tvSuggestTip.setText(getString(R.string.suggestEmptyTip));
                    tvSuggestTip.setVisibility(View.VISIBLE);
                } else {
                    if (TextUtils.isEmpty(edtContactWay.getText().toString())) {
                        edtContactWay.setError(getString(R.string.contactEmptyTip));
                        edtContactWay.requestFocus();
                    } else {
                        if(!overLength) {
                            submitFeedback();
                        }
                    }
                }
                break;
        }
    }
    private void submitFeedback() {

        Map<String, String> map = new HashMap<>();
        try {
            // Only the content is URL-encoded as UTF-8, and the contact is sent as typed. If
            // encoding threw, neither key would be added, because the contact put comes after it.
            map.put("content", URLEncoder.encode(edtContent.getText().toString(), "UTF-8"));
            map.put("contact", edtContactWay.getText().toString());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        RequestDialog requestDialog = new RequestDialog(this);

        // The response type built by FeedbackTypeReference goes into the task with the map and the
        // operation name UpSuggestion.
        Type type = new FeedbackTypeReference(this).getType();
        HttpRequestTask taskParmForm = HttpTasks.newModeRequest(FeedbackActivity.this, false, map,
                "UpSuggestion", type);

        // The task, the dialog and the callback, both of which are tied to this activity, all go
        // to the shared executor in one call.
        HttpTasks.getInstance().executeSimpleTask(taskParmForm, requestDialog, new FeedbackSubmitCallback(this));

    }
}
