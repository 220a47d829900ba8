/*
 * Base activity for the library's screens. In onCreate each instance gets a random UUID tag, which
 * ActivityManager and ThreadPoolUtil use to find its entries. ButterKnife binds after the layout
 * is set and unbinds on destroy. The toolbar's up button finishes the screen. callMe and
 * callMeForBack start other BaseActivity subclasses. The permission helpers track, in a private
 * SharedPreferences file, which runtime permissions should no longer be requested.
 */
package com.core.library.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.core.library.task.thread.ThreadPoolUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import timber.log.Timber;

public class BaseActivity extends AppCompatActivity {

    /**
     * 请求权限
     */
    private final static int requestPremissionCode = 0xd0;
    /**
     * Name of the private SharedPreferences file whose boolean entries, keyed by permission name,
     * say whether that permission may still be asked for.
     */
    private final static String PERMISSION_PERFERENCES = "permission_perferences_file";
    /**
     * Random UUID string assigned in onCreate; it stays null until then.
     */
    private String mActivityTag = null;
    private BaseApplication baseApplication = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tag is set before super.onCreate because BaseApplication's onActivityCreated
        // callback fires during super.onCreate and reads it.
        mActivityTag = UUID.randomUUID().toString();

        // The cast throws ClassCastException unless the manifest's application class extends
        // BaseApplication.
        baseApplication = (BaseApplication) getApplication();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int res) {
        super.setContentView(res);
        // Binding after inflation lets ButterKnife find the annotated views; only this layout-id
        // overload binds, not the View-based setContentView variants.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * A null toolbar keeps whatever action bar the theme supplies; in either case the home button
     * becomes an up arrow, which onOptionsItemSelected turns into finish().
     */
    public void initToolBar(Toolbar toolbar) {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public ActionBar getSupportToolBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return null;
        } else {
            return actionBar;
        }
    }

    public void callMe(Class<? extends BaseActivity> clazz) {
        callMe(clazz, null);
    }

    /**
     * Does nothing when clazz is null; a non-null bundle is copied into the intent extras.
     */
    public void callMe(Class<? extends BaseActivity> clazz, Bundle bundle) {
        if (clazz != null) {
            Intent intent_ = new Intent(this, clazz);
            if (bundle != null) {
                intent_.putExtras(bundle);
            }
            startActivity(intent_);
        }
    }

    public void callMeForBack(Class<? extends BaseActivity> clazz, int requestCod) {
        callMeForBack(clazz, null, requestCod);
    }

    /**
     * Same as callMe but started for a result, so onActivityResult later receives requestCod.
     */
    public void callMeForBack(Class<? extends BaseActivity> clazz, Bundle bundle, int requestCod) {
        if (clazz != null) {
            Intent intent_ = new Intent(this, clazz);
            if (bundle != null) {
                intent_.putExtras(bundle);
            }
            startActivityForResult(intent_, requestCod);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public String getActivityTag() {
        return mActivityTag;
    }

    public BaseApplication getBaseApplication() {
        return baseApplication;
    }

    public void finishThis() {
        // Closes the activity through ActivityManager by this instance's tag instead of calling
        // finish() directly.
        ActivityManager.getInstance().finish(getActivityTag());
    }


    // Returns true unless the permission has been marked as asked.
    protected boolean shouldWeAsk(String permission) {
        return (getSharedPreferences(PERMISSION_PERFERENCES, MODE_PRIVATE).getBoolean(permission, true));
    }

    protected void markAsAsked(String permission) {
        getSharedPreferences(PERMISSION_PERFERENCES, MODE_PRIVATE).edit().putBoolean(permission, false).apply();
    }

    /**
     * Keeps only permissions that are neither granted nor recorded as asked; with CAMERA granted
     * and LOCATION unrecorded, [CAMERA, LOCATION] yields [LOCATION]. An empty input gives an empty
     * list.
     */
    protected List<String> findUnAskedPermissions(List<String> wanted) {
        List<String> result = new ArrayList<>();
        for (String perm : wanted) {
            if (!hasPermission(perm) && shouldWeAsk(perm)) {
                result.add(perm);
            }
        }
        return result;
    }


    protected boolean hasPermission(String permission) {

        // At API 22 (LOLLIPOP_MR1) and below every permission counts as granted, since runtime
        // permissions start at API 23; above that, checkSelfPermission decides.
        return (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) || (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);

    }


    protected boolean isNeedAskPermission() {
        return android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    protected void askPermissions(List<String> wanted) {
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            // The request carries requestPremissionCode so onRequestPermissionsResult can pick out
            // its own answer; on API 22 and below nothing is requested.
            requestPermissions(wanted.toArray(new String[wanted.size()]), requestPremissionCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {

        switch (permsRequestCode) {

            case requestPremissionCode:
                if (permissions != null) {
                    for (int i = 0; i < permissions.length; i++) {
                        String permission = permissions[i];
                        // grantResults is indexed in step with permissions; a denied permission
                        // stays unmarked, so findUnAskedPermissions still returns it.
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            // Granted permissions are not asked for again.
                            markAsAsked(permission);
                        }
                    }
                }

                break;
        }

    }

    @Override
    public void finish() {
        super.finish();
        // Logged after super.finish() with the screen title and tag.
        Timber.d("Activity 结束：Name<%s>\t Tag<%s>", getTitle(), getActivityTag());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from a started activity, this activity's task becomes current again in
        // ThreadPoolUtil, keyed by title and tag.
        ThreadPoolUtil.getInstance().resetCurActivityTask(getTitle().toString(), getActivityTag());
    }
}
