/*
 * Reacts to the status view's re-login action, set up by loadIfLoggedIn when logged out, by
 * opening PersonCenterActivity through the activity's callMe.
 */
package com.draneza.zzb.app.activity.finance;

import com.draneza.zzb.app.activity.person.PersonCenterActivity;
import com.draneza.zzb.forms.baseUtil.http.util.LoginFailedCallback;

final class LoginFailedHandler implements LoginFailedCallback {
    final FinanceDetailsActivity activity;

    LoginFailedHandler(FinanceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoginAgain() {
        activity.callMe(PersonCenterActivity.class);
    }
}
