/*
 * Routes taps on the main screen's two header views to other screens by view id, handing the
 * target activity class to the main activity's callMe.
 */
package com.draneza.zzb.app.activity;

import android.view.View;

import com.draneza.resources.R;
import com.draneza.zzb.app.activity.person.PersonCenterActivity;
import com.draneza.zzb.forms.widget.zxing.CaptureActivity;

final class MainClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sdvPersonCenter:
                activity.callMe(PersonCenterActivity.class);
                break;
            case R.id.sdvScanQR:
                activity.callMe(CaptureActivity.class);
                break;
            // Clicks on any other view this listener is attached to do nothing.
            default:
                break;
        }
    }
}
