/*
 * Shows one product's details: the product id and title come from the launching intent, an
 * auto-turning banner is set up over imageUrls, and a request for the product's details is sent to
 * "IntelProductDetailAct". Unlike the hot-product screen, the request is always sent from
 * onCreate, whatever id was passed. The reply goes to ProductInfoCallback, which receives this
 * activity.
 */
package com.draneza.zzb.app.activity.kit;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.ConvenientBanner.Transformer;
import com.draneza.resources.R;
import com.draneza.zzb.app.base.ZZBActivity;
import com.draneza.zzb.app.bean.kit.product.ImageUrl;
import com.draneza.zzb.forms.baseUtil.http.request.HttpRequestTask;
import com.draneza.zzb.forms.baseUtil.http.util.HttpTasks;
import com.draneza.zzb.forms.baseUtil.http.util.RequestView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductInfoActivity extends ZZBActivity {
    @Bind(R.id.rvLoading)
    protected RequestView rvLoading;

    @Bind(R.id.cbProductInfo)
    protected ConvenientBanner cbProductInfo;

    @Bind(R.id.appBar)
    protected Toolbar appBar;

    @Bind(R.id.tvProductContent)
    protected TextView tvProductContent;



    /**
     * Extra keys under which a caller passes the product id and the toolbar title.
     */
    public static final String productIdKey = "productId.key";
    public static final String productNameKey = "productName.key";
    /**
     * The banner holds this list by reference. ProductInfoCallback refills it in place, so it
     * must not be reassigned.
     */
    List<ImageUrl> imageUrls;

    private String productId;

    public ProductInfoActivity() {
         imageUrls = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_info);
        initToolBar(appBar);

        Bundle bundle = getIntent().getExtras();

        // Without extras productId remains null and the title is left unset; a missing id becomes
        // an empty string and a missing name the productInfo string resource.
        if (bundle != null) {
            productId = bundle.getString(productIdKey, "");
            getSupportToolBar().setTitle(bundle.getString(productNameKey, getResources().getString(R.string.productInfo)));
        }


        cbProductInfo.setPages(new ProductInfoHolderCreator(this), imageUrls).setPageTransformer(Transformer.DefaultTransformer) //或者自定义动画
                .setPageIndicatorAlign(com.bigkoo.convenientbanner.ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        // The banner advances to its next page every 7000 milliseconds.
        cbProductInfo.startTurning(7000);

           // Runs even with no usable id, in which case the productId parameter is null or an
           // empty string.
           postRequest();

    }

    /**
     * 读取传递进的参数并设置产品详情的幻灯
     */
    private void initViews() {
        // Performs the same extras reading and banner setup as onCreate, without sending the
        // request.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            productId = bundle.getString(productIdKey, "");
            getSupportToolBar().setTitle(bundle.getString(productNameKey, getResources().getString(R.string.productInfo)));
        }

        cbProductInfo.setPages(new ProductInfoHolderCreator(this), imageUrls).setPageTransformer(Transformer.DefaultTransformer)
                .setPageIndicatorAlign(com.bigkoo.convenientbanner.ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        cbProductInfo.startTurning(7000);
    }

    public void postRequest(){
        // productId is read as onCreate left it, so a call before the extras are read sends a null
        // id.
        Map<String, String> params = new HashMap<String, String>();
        params.put("productId",productId);
        // The parse type comes from ProductInfoTypeReference's getType, which is ProductInfoBean.
        HttpRequestTask requestTask = HttpTasks.getInstance().newModeRequest(this,
                false, params, "IntelProductDetailAct",
                new ProductInfoTypeReference(this).getType());
        // The result goes to ProductInfoCallback, and rvLoading is given to the task.
        HttpTasks.getInstance().executeSimpleTask(requestTask, rvLoading, new ProductInfoCallback(this));

    }
}
