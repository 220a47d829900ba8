/*
 * Forward exchange-rate calculator screen. onCreate loads a currency list from the server.
 * Choosing a currency or a due date sends a quotation request, and its reply gives the chosen
 * tenor in days plus settlement and surrendering rates at a left and a right quoted tenor. An
 * accepted reply is kept in calculateBean, and updateResult interpolates the rate for the checked
 * trading direction, shows it, and derives the RMB amount from the signing rate and foreign amount
 * the user types. Edits to either input or to the direction rerun updateResult, and a rejected or
 * failed reply restores the last accepted due date.
 */
package com.draneza.zzb.app.activity.kit;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.draneza.resources.R;
import com.draneza.zzb.app.base.ZZBActivity;
import com.draneza.zzb.app.bean.kit.calculator.ForwardQuotationCalculateBean;
import com.draneza.zzb.app.bean.kit.calculator.ForwardQuotationCurrencyBean;
import com.draneza.zzb.forms.baseUtil.http.request.HttpRequestTask;
import com.draneza.zzb.forms.baseUtil.http.util.HttpTasks;
import com.draneza.zzb.forms.baseUtil.http.util.RequestDialog;
import com.draneza.zzb.forms.baseUtil.http.util.RequestView;
import com.draneza.zzb.forms.baseUtil.http.util.ResultCallback;
import com.core.library.utils.adapter.BaseAdapter;
import com.core.library.utils.json.TypeToken;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

/**
 * Implements both the date and time set callbacks of the material picker; only the date callback
 * does any work.
 */
public class QuoteCalculatorActivity extends ZZBActivity implements com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * These tags choose which request requestData sends; any other tag sends nothing.
     */
    private static final String REQUEST_CURRENCY_LIST_TAG = "REQUEST_CURRENCY_LIST";
    private static final String REQUEST_QUOTATION_LIST_TAG = "REQUEST_QUOTATION_LIST";

    @Bind(R.id.rvLoading)
    protected RequestView rvLoading;
    @Bind(R.id.rgTradingDirection)
    protected RadioGroup rgTradingDirection;
    @Bind(R.id.actvRMBAmount)
    protected AppCompatTextView actvRMBAmount;
    @Bind(R.id.acetForeignCurrencyAmount)
    protected AppCompatEditText acetForeignCurrencyAmount;
    @Bind(R.id.acetSigningRate)
    protected AppCompatEditText acetSigningRate;
    @Bind(R.id.actvCurrency)
    protected AppCompatTextView actvCurrency;
    @Bind(R.id.actvForeignCurrencyType)
    protected AppCompatTextView actvForeignCurrencyType;
    @Bind(R.id.actvExchangeType)
    protected AppCompatTextView actvExchangeType;
    @Bind(R.id.actvTip)
    protected AppCompatTextView actvTip;
    @Bind(R.id.actvForwardDueDate)
    protected AppCompatTextView actvForwardDueDate;
    @Bind(R.id.actvExchangeRate)
    protected AppCompatTextView actvExchangeRate;
    @Bind(R.id.appBar)
    protected Toolbar appBar;

    /**
     * Replaced outright by the currency-list reply. The entry at selectedCurrencyIndex is the
     * currency sent with each quotation request.
     */
    List<ForwardQuotationCurrencyBean> currencyList = new ArrayList<>();
    /**
     * Starts at 0, so the first currency in the reply is shown until the user picks another. The
     * currency dialog sets it from the tapped row's position.
     */
    int selectedCurrencyIndex = 0;

    /**
     * Due date of the pending quotation request, as yyyy-MM-dd. onDateSet sets it before the
     * request, and it is reset to lastValidDate when the reply is rejected or fails.
     */
    String endDate;

    /**
     * Due date of the last accepted quotation; null until one is accepted.
     */
    String lastValidDate;

    /**
     * Formats the initial due date and parses the shown one back. The fixed locale keeps the
     * output of the pattern the same on every device.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * Last accepted quotation. While it is null, updateResult yields no rate, and failed or empty
     * replies set it back to null.
     */
    ForwardQuotationCalculateBean calculateBean;

    /**
     * Applied after BigDecimal.setScale(2, HALF_UP), so rounding is settled before formatting. The
     * pattern keeps the leading zero and two decimals, e.g. 0.5 shows as 0.50.
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /**
     * Becomes true on the first accepted quotation and is never reset here. Until then, focusing
     * either input shows actvTip.
     */
    boolean hasCalculated = false;

    /**
     * Built lazily by showCurrencyDialog and then reused.
     */
    AlertDialog currencyDialog;


    /**
     * The layout comes first because the listeners and the currency request use its views. The due
     * date and listeners are set up before the currency list is requested, so its reply finds them
     * in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quote_calculator);

        initToolBar(appBar);

        setupListeners();

        requestData(REQUEST_CURRENCY_LIST_TAG);
    }


    /**
     * Shared handler for the two views wired by the binder; the switch on the view id picks the
     * action.
     */
    @OnClick({
            R.id.actvForwardDueDate,
            R.id.actvCurrency})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.actvCurrency:
                // Passes the current list, but a dialog that is already built keeps the list it
                // was first given.
                showCurrencyDialog(this.currencyList);
                break;

            case R.id.actvForwardDueDate:
                try {
                    // Opens the picker at the date now shown: today at start, later the last
                    // accepted date. If the text cannot be parsed, no picker opens and only the
                    // stack trace is printed.
                    Date date = this.dateFormat.parse(this.actvForwardDueDate.getText().toString());
                    showDatePicker(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    /**
     * The picker reports months from 0. The result goes into endDate and straight into a quotation
     * request; the shown date changes only if that reply is accepted.
     */
    @Override
    public void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        try {
            // Month and day get a leading zero below 10 to match yyyy-MM-dd; monthOfYear 2 and
            // dayOfMonth 5 give "-03-05".
            this.endDate = year
                    + "-"
                    + (monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1))
                    + "-"
                    + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
            requestData(REQUEST_QUOTATION_LIST_TAG);
        } catch (Exception e) {
            Timber.e(e.getMessage());
        }
    }

    /**
     * Required by the interface; no time picker is opened here, so it does nothing.
     */
    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute, int second) {
    }

    /**
     * Runs once from onCreate and attaches the direction, text and focus listeners that drive
     * updateResult.
     */
    private void setupListeners() {
        // Seeds the due-date text with today, which onClick later parses to open the picker.
        this.actvForwardDueDate.setText(this.dateFormat.format(Calendar.getInstance().getTime()));

        // 买卖标记
        rgTradingDirection.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two radio ids set the direction label; for any other id the label is
                // left, and updateResult's default case yields no rate.
                switch (checkedId) {
                    case R.id.acrbExchangeSettlement:
                        actvExchangeType.setText(getResources().getString(R.string.quotaSettlementType));
                        break;
                    case R.id.acrbExchangeSurrendering:
                        actvExchangeType.setText(getResources().getString(R.string.quotaSurrenderingType));
                        break;
                }
                // Recomputes with the new direction's rates from the same calculateBean, with no
                // new request.
                updateResult();
            }
        });

        acetSigningRate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the signing rate also clears the foreign amount, whose own watcher
                // blanks the RMB amount again, so the RMB text ends empty either way.
                if (TextUtils.isEmpty(s.toString())) {
                    acetForeignCurrencyAmount.setText("");
                    actvRMBAmount.setText("");
                } else if (!TextUtils.isEmpty(acetForeignCurrencyAmount.getText().toString())) {
                    // Recalculates only when both inputs have text, since the RMB amount needs
                    // both.
                    updateResult();
                }
            }
        });
        acetSigningRate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On losing focus, a value such as ".5" becomes "0.5". That setText fires the text
                // watcher, which recalculates if the other input is filled. On gaining focus
                // before any accepted quotation, the tip is shown.
                if (!hasFocus && ((AppCompatEditText) v).getText().toString().startsWith("."))
                    acetSigningRate.setText("0" + acetSigningRate.getText().toString());
                else if (hasFocus && !hasCalculated) {
                    actvTip.setVisibility(View.VISIBLE);
                }
            }
        });

        // 外币金额
        acetForeignCurrencyAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty amount blanks only the RMB result; the signing rate is kept.
                if (TextUtils.isEmpty(s.toString())) actvRMBAmount.setText("");
                else if (!TextUtils.isEmpty(acetSigningRate.getText().toString())) {
                    updateResult();
                }
            }
        });
        acetForeignCurrencyAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same leading-zero rewrite and tip handling as the signing-rate field.
                if (!hasFocus && ((AppCompatEditText) v).getText().toString().startsWith("."))
                    acetForeignCurrencyAmount.setText("0" + acetForeignCurrencyAmount.getText().toString());
                else if (hasFocus && !hasCalculated) {
                    actvTip.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * date must be non-null; it comes from parsing the shown due date.
     */
    private void showDatePicker(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.MONTH is 0-based like the picker's month, so no conversion is needed here;
        // onDateSet adds one when it formats the result.
        com.wdullaer.materialdatetimepicker.date.DatePickerDialog datePickerDialog = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(
                this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.setThemeDark(false);
        datePickerDialog.vibrate(false);
        // The picker is dismissed when the activity pauses rather than kept across the pause.
        datePickerDialog.dismissOnPause(true);
        datePickerDialog.setAccentColor(getResources().getColor(R.color.colorPrimaryDark));
        datePickerDialog.show(getFragmentManager(), "DatePickerDialog");
    }

    /**
     * Sends one of two requests through HttpTasks, chosen by tag. Results arrive in the
     * ResultCallback methods, which update the fields and views.
     */
    private void requestData(String tag) {
        if (REQUEST_CURRENCY_LIST_TAG.equals(tag)) {
            // The currency list takes no parameters, and its reply is parsed as a list of currency
            // beans.
            HttpRequestTask httpRequestTask = HttpTasks.getInstance().newModeRequest(
                    this,
                    false,
                    new HashMap<String, String>(),
                    "ForwardQuotationCurrencyListAct",
                    new TypeToken<List<ForwardQuotationCurrencyBean>>() {
                    }.getType());
            // rvLoading is the progress view for this request. Failure, timeout and empty replies
            // change nothing on screen.
            HttpTasks.getInstance().executeSimpleTask(
                    httpRequestTask,
                    rvLoading,
                    new ResultCallback<List<ForwardQuotationCurrencyBean>>() {


                        @Override
                        public void onSuccess(final List<ForwardQuotationCurrencyBean> list) {
                            // The reply replaces the list while selectedCurrencyIndex is kept, so
                            // the labels show whatever entry sits at that index.
                            currencyList = list;
                            // A dialog built before the list came holds the old list; the next
                            // click builds it anew.
                            currencyDialog = null;
                            actvCurrency.setText(currencyList.get(selectedCurrencyIndex).getCurrencyName());
                            actvForeignCurrencyType.setText(currencyList.get(selectedCurrencyIndex).getCurrencyName());
                        }

                        @Override
                        public void onFailed(String message) {

                        }

                        @Override
                        public void onTimeOut() {

                        }

                        @Override
                        public void onDataEmpty() {

                        }


                    });
        } else if (REQUEST_QUOTATION_LIST_TAG.equals(tag)) {
            // With no currency list there is no currency to send, so the request is skipped
            // without any message.
            if (currencyList != null && currencyList.size() > 0) {
                Map<String, String> parameters = new HashMap<>();
                parameters.put("currency", currencyList.get(selectedCurrencyIndex).getCurrency());
                // endDate as it stands, so a currency change sends the same due date with the new
                // currency.
                parameters.put("endDate", endDate);

                // A fresh progress dialog per quotation request, unlike the in-layout rvLoading
                // used for the currency list.
                RequestDialog requestDialog = new RequestDialog(this);

                HttpRequestTask httpRequestTask = HttpTasks.getInstance().newModeRequest(
                        this,
                        false,
                        parameters,
                        "ForwardQuotationCalculateAct",
                        new TypeToken<ForwardQuotationCalculateBean>() {
                        }.getType());
                HttpTasks.getInstance().executeSimpleTask(
                        httpRequestTask,
                        requestDialog,
                        new ResultCallback<ForwardQuotationCalculateBean>() {


                            @Override
                            public void onSuccess(ForwardQuotationCalculateBean quotationCalculateBean) {
                                if (quotationCalculateBean != null) {
                                    // chooseDateLen is the tenor in days, held as a string. Tenors
                                    // from 7 to 360 inclusive are accepted, so 6 or 361 is
                                    // rejected with a toast.
                                    if (Integer.parseInt(quotationCalculateBean.getChooseDateLen()) < 7) {
                                        Toast.makeText(QuoteCalculatorActivity.this, "选择日期不能少于7天", Toast.LENGTH_SHORT).show();
                                        // A rejection restores endDate but keeps calculateBean and
                                        // the shown date, so the previous result stays on screen.
                                        endDate = lastValidDate;
                                    } else if (Integer.parseInt(quotationCalculateBean.getChooseDateLen()) > 360) {
                                        Toast.makeText(QuoteCalculatorActivity.this, "选择日期不能大于12个月", Toast.LENGTH_SHORT).show();
                                        endDate = lastValidDate;
                                    } else {
                                        // calculateBean must be set before updateResult reads it.
                                        // lastValidDate advances only here, so later rejections
                                        // fall back to this date.
                                        calculateBean = quotationCalculateBean;
                                        actvForwardDueDate.setText(endDate);
                                        lastValidDate = endDate;
                                        hasCalculated = true;
                                        actvTip.setVisibility(View.GONE);
                                        updateResult();
                                    }
                                } else {
                                    // A null reply only shows a toast; endDate keeps the value
                                    // that was sent.
                                    Toast.makeText(QuoteCalculatorActivity.this, "请选择正确的日期", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailed(String message) {
                                Toast.makeText(QuoteCalculatorActivity.this, message, Toast.LENGTH_SHORT).show();
                                // Failure and empty replies both revert endDate and clear the rate
                                // and both inputs. Clearing the signing rate also clears the RMB
                                // amount through its watcher. calculateBean is dropped, as it may
                                // quote another currency than the one now picked.
                                endDate = lastValidDate;
                                calculateBean = null;
                                actvExchangeRate.setText("");
                                acetSigningRate.setText("");
                                acetForeignCurrencyAmount.setText("");
                            }

                            // A timeout changes no state and no view.
                            @Override
                            public void onTimeOut() {

                            }

                            @Override
                            public void onDataEmpty() {
                                // Shows a no-data toast, then applies the same reset as onFailed.
                                Toast.makeText(QuoteCalculatorActivity.this, "暂无相关数据", Toast.LENGTH_SHORT).show();
                                endDate = lastValidDate;
                                calculateBean = null;
                                actvExchangeRate.setText("");
                                acetSigningRate.setText("");
                                acetForeignCurrencyAmount.setText("");
                            }


                        });
            }
        }
    }

    private void showCurrencyDialog(List<ForwardQuotationCurrencyBean> list) {
        // The dialog and its adapter are built on the first click and reused afterwards, until a
        // new currency list drops them. The adapter keeps the list it was given at that time.
        if (currencyDialog == null) {
            // Inflated with a null parent because the dialog supplies the window.
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_currency_list, null);
            currencyDialog = new AlertDialog.Builder(this).setView(dialogView).create();
            ListView listView = (ListView) dialogView.findViewById(R.id.lvCurrencyList);
            listView.setAdapter(new BaseAdapter<ForwardQuotationCurrencyBean>(
                    this,
                    list,
                    R.layout.item_currency
            ) {

                // Called for each row. position is final so that each row's listener keeps its own
                // index.
                @Override
                public void viewHandler(final int position, ForwardQuotationCurrencyBean item, View itemView) {
                    ((AppCompatTextView) itemView.findViewById(R.id.actvCurrency)).setText(item.getCurrencyName());
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tapped position becomes the selection, and both labels are read
                            // from currencyList at that index.
                            selectedCurrencyIndex = position;
                            actvCurrency.setText(currencyList.get(selectedCurrencyIndex).getCurrencyName());
                            actvForeignCurrencyType.setText(currencyList.get(selectedCurrencyIndex).getCurrencyName());
                            // Requests a quotation for the chosen currency with the current
                            // endDate; the labels have already changed before the reply arrives.
                            requestData(REQUEST_QUOTATION_LIST_TAG);
                            currencyDialog.cancel();
                        }
                    });
                }
            });
        }
        // Shown on every click, whether just built or reused.
        currencyDialog.show();
    }

    // Linear interpolation between the left and right quoted tenors; -1 when no rate applies
    private double calculateRate(ForwardQuotationCalculateBean quotationBean) {
        // When the chosen tenor equals both the left and right tenors, the left rate is used as
        // is. Otherwise, e.g., left 30 days at 6.50, right 90 days at 6.60 and chosen 60 give 6.50
        // + (30/60) × 0.10 ≈ 6.55. A null bean or an unchecked direction leaves -1.
        double rate = -1;
        if (quotationBean != null) {
            switch (rgTradingDirection.getCheckedRadioButtonId()) {
                case R.id.acrbExchangeSettlement:
                    rate = (quotationBean.getChooseDateLen().equals(quotationBean.getLeftDateLen()) && quotationBean.getChooseDateLen().equals(quotationBean.getRightDateLen())) ? Double.parseDouble(quotationBean.getLeftExchangeSettlement()) : Double.parseDouble(quotationBean.getLeftExchangeSettlement()) +
                            (((Double.parseDouble(quotationBean.getChooseDateLen()) - Double.parseDouble(quotationBean.getLeftDateLen()))) / (Double.parseDouble(quotationBean.getRightDateLen()) - Double.parseDouble(quotationBean.getLeftDateLen()))) *
                                    (Double.parseDouble(quotationBean.getRightExchangeSettlement()) - Double.parseDouble(quotationBean.getLeftExchangeSettlement()));
                    break;
                case R.id.acrbExchangeSurrendering:
                    rate = (quotationBean.getChooseDateLen().equals(quotationBean.getLeftDateLen()) && quotationBean.getChooseDateLen().equals(quotationBean.getRightDateLen())) ? Double.parseDouble(quotationBean.getLeftExchangeSurrendering()) : Double.parseDouble(quotationBean.getLeftExchangeSurrendering()) +
                            (((Double.parseDouble(quotationBean.getChooseDateLen()) - Double.parseDouble(quotationBean.getLeftDateLen()))) / (Double.parseDouble(quotationBean.getRightDateLen()) - Double.parseDouble(quotationBean.getLeftDateLen()))) *
                                    (Double.parseDouble(quotationBean.getRightExchangeSurrendering()) - Double.parseDouble(quotationBean.getLeftExchangeSurrendering()));
                    break;
            }
        }
        return rate;
    }

    /**
     * Redraws the rate and RMB amount from calculateBean, the checked direction and both inputs.
     * Every listener calls it, and so does an accepted quotation. When no rate applies, both
     * result views keep their old text.
     */
    private void updateResult() {

        // Does nothing but log until a non-empty currency list has loaded.
        if (currencyList != null && currencyList.size() > 0) {
            double rate;
            // Linear interpolation between the left and right quoted tenors
            if (calculateBean != null) {
                switch (rgTradingDirection.getCheckedRadioButtonId()) {
                    case R.id.acrbExchangeSettlement:
                        // When the chosen tenor equals both quoted tenors, the left rate is taken
                        // directly; in that case the interpolation term would compute 0/0.
                        rate = (calculateBean.getChooseDateLen().equals(calculateBean.getLeftDateLen()) && calculateBean.getChooseDateLen().equals(calculateBean.getRightDateLen())) ?
                                Double.parseDouble(calculateBean.getLeftExchangeSettlement()) : Double.parseDouble(calculateBean.getLeftExchangeSettlement()) +
                                ((Double.parseDouble(calculateBean.getChooseDateLen()) - Double.parseDouble(calculateBean.getLeftDateLen())) / (Double.parseDouble(calculateBean.getRightDateLen()) - Double.parseDouble(calculateBean.getLeftDateLen()))) *
                                        (Double.parseDouble(calculateBean.getRightExchangeSettlement()) - Double.parseDouble(calculateBean.getLeftExchangeSettlement()));
                        break;
                    case R.id.acrbExchangeSurrendering:
                        rate = (calculateBean.getChooseDateLen().equals(calculateBean.getLeftDateLen()) && calculateBean.getChooseDateLen().equals(calculateBean.getRightDateLen())) ?
                                Double.parseDouble(calculateBean.getLeftExchangeSurrendering()) : Double.parseDouble(calculateBean.getLeftExchangeSurrendering()) +
                                ((Double.parseDouble(calculateBean.getChooseDateLen()) - Double.parseDouble(calculateBean.getLeftDateLen())) / (Double.parseDouble(calculateBean.getRightDateLen()) - Double.parseDouble(calculateBean.getLeftDateLen()))) *
                                        (Double.parseDouble(calculateBean.getRightExchangeSurrendering()) - Double.parseDouble(calculateBean.getLeftExchangeSurrendering()));
                        break;
                    // No direction checked gives no rate.
                    default:
                        rate = -1;
                        break;
                }
            } else {
                rate = -1;
            }

            // -1 marks "no rate", so both result views keep their old text.
            if (rate != -1) {
                // Shown rounded half up to two places, while the RMB amount below uses the
                // unrounded rate.
                actvExchangeRate.setText(decimalFormat.format(BigDecimal.valueOf(rate).setScale(2, RoundingMode.HALF_UP)));

                if (TextUtils.isEmpty(acetSigningRate.getText().toString()) || TextUtils.isEmpty(acetForeignCurrencyAmount.getText().toString())) {
                    actvRMBAmount.setText("");
                } else {
                    // The RMB amount is (interpolated rate − signing rate) × foreign amount, with
                    // "0" put before a leading "." in either input. A rate of about 6.55, a
                    // signing rate of 6.50 and an amount of 1000 give 50.00 after rounding. A
                    // signing rate above the rate gives a negative result.
                    BigDecimal rmb = BigDecimal.valueOf(rate)
                            .subtract(new BigDecimal(acetSigningRate.getText().toString().startsWith(".") ? "0" + acetSigningRate.getText().toString() : acetSigningRate.getText().toString()))
                            .multiply(new BigDecimal(acetForeignCurrencyAmount.getText().toString().startsWith(".") ? "0" + acetForeignCurrencyAmount.getText().toString() : acetForeignCurrencyAmount.getText().toString()));
                    actvRMBAmount.setText(decimalFormat.format(rmb.setScale(2, RoundingMode.HALF_UP)));
                }
            }
        } else {
            // Only logged; the result views are left unchanged.
            Timber.d("error message --> empty currencyList");
        }
    }
}
