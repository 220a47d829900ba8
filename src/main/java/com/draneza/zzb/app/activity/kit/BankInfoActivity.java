/*
 * Shows one bank analysis article as an image banner above HTML text, fetched by the id passed in
 * the starting intent. onCreate sets the layout and toolbar, initViews sets the title and attaches
 * the banner to imageList, and postRequest then fetches the detail. The success callback refills
 * imageList, adds page dots for more than one image, sets the text and refreshes the banner.
 * initViews must run before postRequest so the banner is already attached to imageList when the
 * result arrives.
 */
package com.draneza.zzb.app.activity.kit;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.TypeReference;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.ConvenientBanner.PageIndicatorAlign;
import com.bigkoo.convenientbanner.ConvenientBanner.Transformer;
import com.bigkoo.convenientbanner.CBViewHolderCreator;
import com.draneza.resources.R;
import com.draneza.zzb.app.base.ZZBActivity;
import com.draneza.zzb.app.bean.kit.analysis.BanAysInfoBean;
import com.draneza.zzb.app.bean.kit.product.ImageUrl;
import com.draneza.zzb.app.viewholder.LocalImageHolderView;
import com.draneza.zzb.forms.baseUtil.http.request.HttpRequestTask;
import com.draneza.zzb.forms.baseUtil.http.util.HttpTasks;
import com.draneza.zzb.forms.baseUtil.http.util.RequestView;
import com.draneza.zzb.forms.baseUtil.http.util.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 银行分析详情页
 */
public class BankInfoActivity extends ZZBActivity {

    @Bind(R.id.rvLoading)
    protected RequestView rvLoading;

    /**
     * Intent extra keys that callers fill. BankAnalysisActivity puts the news id and title under
     * them.
     */
    public static final String NEWS_ID_KEY = "newsId.key";
    public static final String NEWS_TITLE_KEY = "newsTitle.key";

    @Bind(R.id.appBar)
    protected Toolbar appBar;

    @Bind(R.id.cbBankInfoAd)
    protected ConvenientBanner cbBankInfoAd;
    @Bind(R.id.tvContent)
    protected TextView tvContent;

    /**
     * The same instance passed to setPages in initViews. onSuccess clears and refills it, then
     * notifies the banner.
     */
    ArrayList<ImageUrl> imageList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_bank_info);

        initToolBar(appBar);
        initViews();
        // Runs after initViews, because the callback updates the banner that initViews configured.
        postRequest();
    }

    /**
     * 发送网络数据请求
     */
    public void postRequest() {
        Map<String, String> params = new HashMap<>();
        // Requires extras on the intent. A missing id is sent as an empty string.
        params.put("newsId", getIntent().getExtras().getString(NEWS_ID_KEY, ""));

        // The response of "BocAnalyseLDetailAct" is parsed as BanAysInfoBean.
        HttpRequestTask task = HttpTasks.getInstance().newModeRequest(
                this,
                false,
                params,
                "BocAnalyseLDetailAct",
                new TypeReference<BanAysInfoBean>() {
                }.getType());
        HttpTasks.getInstance()
                .executeSimpleTask(task, rvLoading, new ResultCallback<BanAysInfoBean>() {
                    @Override
                    public void onSuccess(BanAysInfoBean result) {
                        // The list is cleared even when the result is null, so a null body leaves
                        // the banner with no pages.
                        imageList.clear();
                        if (result != null) {
                            if (result.getImageList() != null) {
                                imageList.addAll(result.getImageList());
                            }
                            // Page indicator dots are set only for two or more images. A single
                            // image gets none.
                            if (result.getImageList() != null && result.getImageList().size() > 1) {
                                cbBankInfoAd.setPageIndicator(new int[]{
                                        R.drawable.ic_page_indicator,
                                        R.drawable.ic_page_indicator_focused});
                            }
                            // Null or empty HTML falls back to a fixed placeholder text, also
                            // passed through Html.fromHtml.
                            if (!TextUtils.isEmpty(result.getHtmlContent())) {
                                tvContent.setText(Html.fromHtml(result.getHtmlContent()));
                            } else {
                                tvContent.setText(Html.fromHtml("暂无详情"));
                            }
                        }
                        cbBankInfoAd.notifyDataSetChanged();
                    }

                    private void bindInfo(BanAysInfoBean result) {
                        imageList.clear();
                        if (result != null) {
                            imageList.addAll(result.getImageList());
                            if (result.getImageList() != null && result.getImageList().size() > 1) {
                                cbBankInfoAd.setPageIndicator(new int[]{
                                        R.drawable.ic_page_indicator,
                                        R.drawable.ic_page_indicator_focused});
                            }
                            if (!TextUtils.isEmpty(result.getHtmlContent())) {
                                tvContent.setText(Html.fromHtml(result.getHtmlContent()));
                            } else {
                                tvContent.setText(Html.fromHtml("暂无详情"));
                            }
                        }
                        cbBankInfoAd.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                    }

                    @Override
                    public void onTimeOut() {


                    }

                    @Override
                    public void onDataEmpty() {
                    }
                });

    }

    /**
     * 设置标题和图片轮播
     */
    private void initViews() {
        // The title comes from the intent, with a default text when the key is absent. The extras
        // themselves must be non-null.
        getSupportToolBar().setTitle(getIntent().getExtras().getString(NEWS_TITLE_KEY, "分析详情"));

        // The creator returns a new LocalImageHolderView for each page. imageList is still empty
        // at this point and is filled later by onSuccess.
        cbBankInfoAd.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new LocalImageHolderView();
            }

            private LocalImageHolderView createHolderView() {
                return new LocalImageHolderView();
            }
        }, imageList)
                //设置翻页的效果，不需要翻页效果可用不设
                .setPageTransformer(Transformer.DefaultTransformer)
                .setPageIndicatorAlign(PageIndicatorAlign.ALIGN_PARENT_RIGHT);

        //开始自动翻页
        cbBankInfoAd.startTurning(7000);
    }
}
