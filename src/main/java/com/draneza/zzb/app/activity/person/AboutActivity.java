/*
 * Shows an about screen whose label gives the installed version name, which is read from the
 * application's forms helper. The view binder fills in the label and the toolbar. onCreate calls
 * setContentView first, because initToolBar and showAppVersion then use views from that layout.
 */
package com.draneza.zzb.app.activity.person;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.draneza.resources.R;
import com.draneza.zzb.app.base.ZZBActivity;

public class AboutActivity extends ZZBActivity {

    @Bind(R.id.tvAppVersion)
    protected android.support.v7.widget.AppCompatTextView tvAppVersion;
    @Bind(R.id.appBar)
    protected Toolbar appBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        initToolBar(appBar);
        showAppVersion();
    }

    /**
     * 显示当前版本号
     */
    private void showAppVersion() {
        // The version name is passed as the format argument of the applicationVersion string, and
        // the result becomes the label text.
        tvAppVersion.setText(getString(R.string.applicationVersion,
                getZzbApplication().getFormsHelper().getAppInfo().getVersionName()));
    }

}
