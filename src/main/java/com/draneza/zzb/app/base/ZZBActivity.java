/*
 * Base activity that keeps the application object typed as ZZBApplication and makes the action-bar
 * home button close the screen.
 */
package com.draneza.zzb.app.base;

import android.os.Bundle;
import android.view.MenuItem;

import com.core.library.base.BaseActivity;

public class ZZBActivity extends BaseActivity {

    private ZZBApplication zzbApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException unless the manifest's application class is
        // ZZBApplication.
        zzbApplication = (ZZBApplication) getApplication();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public ZZBApplication getZzbApplication() {
        return zzbApplication;
    }
}
