package com.draneza.zzb.app.activity.notifier;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.draneza.resources.R;
import com.draneza.zzb.app.base.ZZBActivity;
import com.draneza.zzb.app.bean.home.UnreadNotifierBean;

public class NotifierProActivity extends ZZBActivity {

    @Bind(R.id.appBar)
    protected Toolbar appBar;

    @Bind(R.id.tvImportSize)
    protected AppCompatTextView tvImportSize;

    @Bind(R.id.tvExportSize)
    protected AppCompatTextView tvExportSize;

    @Bind(R.id.tvBackLetterSize)
    protected AppCompatTextView tvBackLetterSize;

    @Bind(R.id.tvFactoringSize)
    protected AppCompatTextView tvFactoringSize;

    @Bind(R.id.tvForwardSize)
    protected AppCompatTextView tvForwardSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notifierpro);

        initToolBar(appBar);
    }

    @Override
    protected void onResume() {
        super.onResume();

        UnreadNotifierBean bean = (UnreadNotifierBean) getZzbApplication().getPrefs().getObject(
                "unreadMsgShared.key");
        if (bean == null) {
            bean = new UnreadNotifierBean();
        }

        setBadgeCount(bean.getType1(), tvImportSize);
        setBadgeCount(bean.getType2(), tvExportSize);
        setBadgeCount(bean.getType3(), tvBackLetterSize);
        setBadgeCount(bean.getType4(), tvFactoringSize);
        setBadgeCount(bean.getType5(), tvForwardSize);
    }

    @OnClick({ R.id.llImportNotifier, R.id.llExportNotifier, R.id.llBackletterNotifier, R.id.llFactoringNotifier,
            R.id.llForwardNotifier })
    public void onClick(View v) {
        Bundle args = new Bundle();
        UnreadNotifierBean bean = (UnreadNotifierBean) getZzbApplication().getPrefs().getObject(
                "unreadMsgShared.key");
        if (bean == null) {
            bean = new UnreadNotifierBean();
        }

        switch (v.getId()) {
            case R.id.llImportNotifier:
                args.putString(NotifierListActivity.NOTIFIER_TITLE_KEY, getString(R.string.importNotify));
                args.putInt(NotifierListActivity.NOTIFIER_ID_KEY, 1);
                setBadgeCount(0, tvImportSize);
                bean.setUnReadSum(bean.getUnReadSum() - bean.getType1());
                bean.setType1(0);
                break;
            case R.id.llExportNotifier:
                args.putString(NotifierListActivity.NOTIFIER_TITLE_KEY, getString(R.string.exportNotify));
                args.putInt(NotifierListActivity.NOTIFIER_ID_KEY, 2);
                setBadgeCount(0, tvExportSize);
                bean.setUnReadSum(bean.getUnReadSum() - bean.getType2());
                bean.setType2(0);
                break;
            case R.id.llBackletterNotifier:
                args.putString(NotifierListActivity.NOTIFIER_TITLE_KEY, getString(R.string.backletterNotify));
                args.putInt(NotifierListActivity.NOTIFIER_ID_KEY, 3);
                setBadgeCount(0, tvBackLetterSize);
                bean.setUnReadSum(bean.getUnReadSum() - bean.getType3());
                bean.setType3(0);
                break;
            case R.id.llFactoringNotifier:
                args.putString(NotifierListActivity.NOTIFIER_TITLE_KEY, getString(R.string.factoringNotify));
                args.putInt(NotifierListActivity.NOTIFIER_ID_KEY, 4);
                setBadgeCount(0, tvFactoringSize);
                bean.setUnReadSum(bean.getUnReadSum() - bean.getType4());
                bean.setType4(0);
                break;
            case R.id.llForwardNotifier:
                args.putString(NotifierListActivity.NOTIFIER_TITLE_KEY, getString(R.string.forwardNotify));
                args.putInt(NotifierListActivity.NOTIFIER_ID_KEY, 5);
                setBadgeCount(0, tvForwardSize);
                bean.setUnReadSum(bean.getUnReadSum() - bean.getType5());
                bean.setType5(0);
                break;
            default:
                break;
        }

        getZzbApplication().getPrefs().putObject("unreadMsgShared.key", bean);

        callMe(NotifierListActivity.class, args);
    }

    private static void setBadgeCount(int value, AppCompatTextView tv) {
        if (value > 99) {
            value = 99;
            tv.setVisibility(View.VISIBLE);
        } else if (value <= 0) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
        }

        tv.setText(String.valueOf(value));
    }
}
