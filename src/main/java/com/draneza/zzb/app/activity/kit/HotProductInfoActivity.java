/*
 * Shows one product's details: it reads the product id and name from the launching intent, titles
 * the toolbar with the name, starts an auto-turning image banner over imageUrls, and asks the
 * server for the product's details by id. The reply, parsed as ProductInfoBean, goes to
 * HotProductInfoCallback, which is given this activity. The request is only sent when a non-empty
 * id was passed.
 */
package com.draneza.zzb.app.activity.kit;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.ConvenientBanner.Transformer;
import com.draneza.resources.R;
import com.draneza.zzb.app.base.ZZBActivity;
import com.draneza.zzb.app.bean.kit.product.ImageUrl;
import com.draneza.zzb.app.bean.kit.product.ProductInfoBean;
import com.draneza.zzb.forms.baseUtil.http.request.HttpRequestTask;
import com.draneza.zzb.forms.baseUtil.http.util.HttpTasks;
import com.draneza.zzb.forms.baseUtil.http.util.RequestView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotProductInfoActivity extends ZZBActivity {
    @Bind(R.id.appBar)
    protected Toolbar appBar;

    @Bind(R.id.cbProductInfo)
    protected ConvenientBanner cbProductInfo;

    @Bind(R.id.tvProductContent)
    protected TextView tvProductContent;

    @Bind(R.id.rvLoading)
    protected RequestView rvLoading;


    /**
     * Created empty in the constructor and handed to the banner in onCreate, so the banner
     * receives a list, never null.
     */
    List<ImageUrl> imageUrls;

    /**
     * Extra keys a caller uses to pass the product id and title into this activity.
     */
    public static final String productIdKey = "productId.key";
    public static final String productNameKey = "productName.key";


    private String productId;
    private String productName;


    public HotProductInfoActivity() {
         imageUrls = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_product_info);
        initToolBar(appBar);

        Bundle bundle = getIntent().getExtras();

        // With no extras, productId stays null and the title is not set; TextUtils.isEmpty treats
        // null as empty, so no request is sent.
        if (bundle != null) {
            productId = bundle.getString(productIdKey, "");
            // A missing name falls back to the hotProductInfo string resource, while a missing id
            // becomes an empty string and again skips the request.
            productName = bundle.getString(productNameKey, getResources().getString(R.string.hotProductInfo));
            getSupportToolBar().setTitle(productName);
        }

       cbProductInfo.setPages(new HotProductInfoHolderCreator(this), imageUrls).setPageTransformer(Transformer.DefaultTransformer) //或者自定义动画
                .setPageIndicatorAlign(com.bigkoo.convenientbanner.ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
       // Pages turn automatically every 7000 milliseconds.
       cbProductInfo.startTurning(7000);


        if (!TextUtils.isEmpty(productId)) {
            postRequest();
        }
    }

    /**
     * 读取传递进的参数
     */
    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            productId = bundle.getString(productIdKey, "");
            productName = bundle.getString(productNameKey, getResources().getString(R.string.hotProductInfo));
            getSupportToolBar().setTitle(productName);
        }
    }

    /**
     * 设置产品详情的幻灯
     */
    private void setupBanner() {
        cbProductInfo.setPages(new HotProductInfoHolderCreator(this), imageUrls).setPageTransformer(Transformer.DefaultTransformer) //或者自定义动画
                .setPageIndicatorAlign(com.bigkoo.convenientbanner.ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        cbProductInfo.startTurning(7000);
    }

    /**
     * Sends productId to "FinanceProductDetailAct". The reply is parsed as ProductInfoBean and
     * handed to HotProductInfoCallback, with rvLoading given to the task.
     */
    public void postRequest(){
        // The map carries productId as its only parameter; when called from onCreate it is never
        // empty here.
        Map<String, String> params = new HashMap<String, String>();
        params.put("productId",productId);
        HttpRequestTask requestTask = HttpTasks.getInstance().newModeRequest(this,
                false, params, "FinanceProductDetailAct",
                ProductInfoBean.class);
        HttpTasks.getInstance().executeSimpleTask(requestTask,rvLoading,new HotProductInfoCallback(this));
    }
}
