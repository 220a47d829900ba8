/*
 * Query form screen that reads from the launching intent which inputs to show, shows a date range
 * and/or an id field, and on query passes the filled values to QueryResultActivity. The date
 * views' text, in dateFormat's pattern, is the shared state: doClick parses it to seed the picker,
 * onDateSet parses both views to check the range before writing one back, and resetDateRange
 * refills them. datePickTarget records which view the open picker should update.
 */
package com.draneza.zzb.app.activity.query;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.draneza.resources.R;
import com.draneza.zzb.app.base.ZZBActivity;
import com.draneza.zzb.app.util.InputUtil;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * Only the date callback does any work; the time callback is empty.
 */
public class QueryFactorActivity extends ZZBActivity implements DatePickerDialog.OnDateSetListener,TimePickerDialog.OnTimeSetListener {

    /**
     * Keys read from the launch extras; BUSINESS_ID_KEY and ID_NAME_KEY are also reused as keys in
     * the bundle sent to the result screen.
     */
    public static final String BUSINESS_ID_KEY = "businessId.key";
    public static final String BUSINESS_NAME_KEY = "businessName.key";
    public static final String DATE_NAME_KEY = "dateName.key";
    public static final String ID_NAME_KEY = "idName.key";

    private String businessId;

    private String businessName;

    private String dateName;

    private String idName;

    /**
     * Used both to write and to parse the date views, so text placed in them must match this
     * pattern; otherwise parsing fails and the picker does not open for that view.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    @Bind(R.id.appBar)
    protected Toolbar appBar;

    @Bind(R.id.llDate)
    protected LinearLayout llDate;

    @Bind(R.id.llId)
    protected LinearLayout llId;

    @Bind(R.id.tvEndDate)
    protected AppCompatTextView tvEndDate;

    @Bind(R.id.tvStartDate)
    protected AppCompatTextView tvStartDate;

    @Bind(R.id.tvDateName)
    protected AppCompatTextView tvDateName;

    @Bind(R.id.tvIdName)
    protected AppCompatTextView tvIdName;

    @Bind(R.id.etContractId)
    protected AppCompatEditText etContractId;

    // 1 = picking the start date, 2 = picking the end date
    private int datePickTarget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_factor);
        initToolBar(appBar);
        // Extras must be loaded before applyViewState reads them, and resetDateRange runs last so
        // both date views hold parseable text before any click.
        loadExtras();
        applyViewState();
        resetDateRange();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Hides the keyboard that the id field may have opened.
        InputUtil.hideSoftInput(this,etContractId);
    }

    @OnClick({R.id.btnCancel,R.id.btnQuery,R.id.tvEndDate,R.id.tvStartDate})
    public void doClick(View v){
        switch (v.getId()){
            case R.id.btnCancel:
                // Cancel restores the default 30-day range and clears the id, but leaves section
                // visibility unchanged.
                resetDateRange();
                etContractId.setText("");
                break;
            case R.id.btnQuery:
                // Only visible sections add keys, so the result screen receives dates, the id,
                // both, or neither.
                Bundle bundle = new Bundle();
                if (llDate.getVisibility() == View.VISIBLE){
                    String startDate = tvStartDate.getText().toString();
                    String endDate = tvEndDate.getText().toString();
                    bundle.putString("startDate.key",startDate);
                    bundle.putString("endDate.key",endDate);
                }
                if (llId.getVisibility() == View.VISIBLE){
                    bundle.putString(ID_NAME_KEY,idName);
                    String contractId = etContractId.getText().toString();
                    bundle.putString("contractId.key",contractId);
                }

                // An id is required only when the date section is hidden; with dates shown, an
                // empty id is sent as an empty string.
                if (llDate.getVisibility() == View.GONE && TextUtils.isEmpty(etContractId.getText().toString())){
                    Toast.makeText(this,"请输入"+idName,Toast.LENGTH_SHORT).show();
                    return;
                }

                bundle.putString(BUSINESS_ID_KEY,businessId);
                callMe(QueryResultActivity.class,bundle);
                break;
            case R.id.tvStartDate:
                try {
                    String sStartDate = tvStartDate.getText().toString();
                    Date startDate = dateFormat.parse(sStartDate);
                    showDatePicker(startDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The target is set after the picker is shown, but still before any pick, because
                // onDateSet fires only on a later selection.
                datePickTarget = 1;
                break;
            case R.id.tvEndDate:
                datePickTarget = 2;
                try {
                    String sEndDate = tvEndDate.getText().toString();
                    Date endDate = dateFormat.parse(sEndDate);
                    showDatePicker(endDate);
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, hence the +1; month 0 and day 5 give the unpadded parts 1 and
        // 5, which the pattern still parses and format later pads.
        String date = year+"-"+(monthOfYear+1)+"-"+ dayOfMonth;
        try {
            Date thisDate = dateFormat.parse(date);
            // Any target other than 1 updates the end date.
            if (datePickTarget == 1){
                String sEndDate = tvEndDate.getText().toString();
                Date endDate = dateFormat.parse(sEndDate);
                // Equal dates are allowed, so a one-day range is valid; a start after the current
                // end is rejected with a toast and nothing changes.
                if (endDate.after(thisDate) || endDate.equals(thisDate)){
                    tvStartDate.setText(dateFormat.format(thisDate));
                }else {
                    Toast.makeText(this,"开始时间不能大于结束时间",Toast.LENGTH_SHORT).show();
                }
            }else {
                String sStartDate = tvStartDate.getText().toString();
                Date startDate = dateFormat.parse(sStartDate);
                // Mirror check: the end may equal the current start but not come before it.
                if (startDate.before(thisDate) || startDate.equals(thisDate)){
                    tvEndDate.setText(dateFormat.format(thisDate));
                }else {
                    Toast.makeText(this,"结束时间不能小于开始时间",Toast.LENGTH_SHORT).show();
                }
            }
        } catch (ParseException e) {
            Timber.e(e.getMessage());
        }
    }

    /**
     * Required by TimePickerDialog.OnTimeSetListener; this class opens only date pickers, so this
     * does nothing.
     */
    @Override
    public void onTimeSet(RadialPickerLayout radialPickerLayout, int hourOfDay, int minute, int second) {

    }

    /**
     * Without extras every field stays null, which applyViewState treats as empty, hiding both
     * sections.
     */
    private void loadExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null){
            businessId = extras.getString(BUSINESS_ID_KEY);
            businessName = extras.getString(BUSINESS_NAME_KEY);
            dateName = extras.getString(DATE_NAME_KEY);
            idName = extras.getString(ID_NAME_KEY);
        }

    }

    /**
     * Each section is shown only when its label arrived non-empty; the id label also builds the
     * input hint.
     */
    private void applyViewState() {
        getSupportToolBar().setTitle(businessName);
        if (TextUtils.isEmpty(dateName)){
            llDate.setVisibility(View.GONE);
        }else {
            llDate.setVisibility(View.VISIBLE);
            tvDateName.setText(dateName);
        }
        if (TextUtils.isEmpty(idName)){
            llId.setVisibility(View.GONE);
        }else {
            llId.setVisibility(View.VISIBLE);
            tvIdName.setText(idName);
            etContractId.setHint("请输入"+idName);
        }
    }

    private void resetDateRange() {
        Calendar calendar = Calendar.getInstance();
        Date endDate = calendar.getTime();
        Date startDate;
        tvEndDate.setText(dateFormat.format(endDate));
        // Calendar is lenient by default, so a day of zero or below rolls back into earlier
        // months; day 10 minus 30 gives -20, which lands 30 days before today.
        calendar.set(Calendar.DAY_OF_MONTH,calendar.get(Calendar.DAY_OF_MONTH)-30);
        startDate = calendar.getTime();
        tvStartDate.setText(dateFormat.format(startDate));
    }

    /**
     * Opens the picker preset to targetDate's year, month and day, with this activity receiving
     * the result in onDateSet.
     */
    private void showDatePicker(Date targetDate){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(targetDate);
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.setThemeDark(false);
        datePickerDialog.vibrate(false);
        datePickerDialog.dismissOnPause(true);
        datePickerDialog.setAccentColor(getResources().getColor(R.color.colorPrimaryDark));
        datePickerDialog.show(getFragmentManager(),QueryFactorActivity.class.getSimpleName());

    }
}
