/*
 * Shows a paged list of product categories, each with product name tags that open the product's
 * web page, plus a keyword search whose keywords are saved through a search helper. onCreate sets
 * up the views, and bindListeners ends by starting the first load. Every list load goes through
 * postRequest, which shares currentPage, hasNext, isSearching and productList with buildParams and
 * its callbacks. buildParams sends either the keyword or the page number. A successful response
 * replaces the list after a refresh or search and appends to it otherwise.
 */
package com.draneza.zzb.app.activity.kit;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.draneza.resources.R;
import com.draneza.zzb.app.activity.WebActivity;
import com.draneza.zzb.app.adapter.BaseItemAdapter;
import com.draneza.zzb.app.base.ZZBActivity;
import com.draneza.zzb.app.bean.kit.product.ProductBean;
import com.draneza.zzb.app.bean.kit.product.ProductInfoBean;
import com.draneza.zzb.app.bean.kit.product.ProductList;
import com.draneza.zzb.app.bean.kit.product.ProductUpBean;
import com.draneza.zzb.app.util.InputUtil;
import com.draneza.zzb.app.util.Search.AutoCompleteAdapter;
import com.draneza.zzb.app.util.Search.SearchDbManager;
import com.draneza.trade.app.view.ItemAdapter;
import com.draneza.zzb.app.viewholder.kit.product.ProductInfoHolder;
import com.draneza.zzb.forms.baseUtil.http.request.HttpRequestTask;
import com.draneza.zzb.forms.baseUtil.http.util.HttpTasks;
import com.draneza.zzb.forms.baseUtil.http.util.RequestDialog;
import com.draneza.zzb.forms.baseUtil.http.util.RequestView;
import com.draneza.zzb.forms.baseUtil.http.util.ResultCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 产品介绍
 */
public class ProductIntroduceActivity extends ZZBActivity {

    @Bind(R.id.appBar)
    protected Toolbar appBar;
    @Bind(R.id.srlProductIntroduce)
    protected SwipeRefreshLayout srlProductIntroduce;
    @Bind(R.id.rcvProductIntroduce)
    protected RecyclerView rcvProductIntroduce;
    @Bind(R.id.rvLoading)
    protected RequestView rvLoading;
    @Bind(R.id.etSearchProduct)
    protected AutoCompleteTextView etSearchProduct;

    /**
     * Backing list for the adapter; the callbacks change it in place and then call
     * notifyDataSetChanged, so it must stay the same instance.
     */
    List<ProductBean> productList = new ArrayList<>();
    BaseItemAdapter<ProductBean> adapter;
    LinearLayoutManager layoutManager;
    LayoutInflater inflater;
    /**
     * Set by search or by clearing the text. While true, buildParams sends the keyword, a modal
     * dialog is shown, and the next result replaces the list. Success, failure and empty results
     * set it back to false; a timeout leaves it as it was.
     */
    boolean isSearching;
    private SearchDbManager searchHelper = null;
    /**
     * Next page to request. reset or refresh sets it to 1, and each non-null success adds one. For
     * example, the first load asks for page 1 and leaves 2, so the next scroll to the end asks for
     * page 2.
     */
    int currentPage = 1;
    /**
     * Server flag where "0" means no further page; the default "1" allows the first load-more.
     */
    String hasNext = "1";        //默认有数据可以加载

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_introduce);
        searchHelper = SearchDbManager.getInstance(ProductIntroduceActivity.this);
        initToolBar(appBar);
        initViews();
        // initViews must run first because bindListeners' first postRequest and its scroll
        // listener use adapter and layoutManager.
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        if (searchHelper != null) {
            searchHelper.close();
        }
        super.onDestroy();
    }

    @OnClick({R.id.ivSearchProduct})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.ivSearchProduct:
                search();
                break;
        }
    }

    private void initViews() {
        // The suggestion adapter starts with no cursor and maps the "value" column into the text1
        // view of each dropdown row.
        etSearchProduct.setAdapter(new AutoCompleteAdapter(ProductIntroduceActivity.this, R.layout.simple_dropdown_item_1line, null,
                new String[]{"value"}, new int[]{R.id.text1}));
        inflater = LayoutInflater.from(this);
        srlProductIntroduce.setColorSchemeResources(R.color.colorPrimary);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvProductIntroduce.setHasFixedSize(true);
        rcvProductIntroduce.setLayoutManager(layoutManager);
        // Each row shows one category's type name and one tag per product in it.
        adapter = new BaseItemAdapter<ProductBean>(productList, new ProductIntroduceTypeFactory(this)) {
            @Override
            public void bindViewHolder(final RecyclerView.ViewHolder holder, ProductBean product, int index) {
                ((ProductInfoHolder) holder).getTvProductName().setText(product.getTypeName());
                ((ProductInfoHolder) holder).getTvTag().setAdapter(new ItemAdapter<ProductList>((ArrayList<ProductList>) product.getProductArray()) {
                    @Override
                    public View createView(final ProductList data) {
                        // Inflating with attachToRoot false uses the tag container only for layout
                        // params, so the view is returned unattached.
                        TextView tv = (TextView) inflater.inflate(
                                R.layout.item_tag_textview, ((ProductInfoHolder) holder).getTvTag(), false);
                        tv.setText(data.getProductName());
                        tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The detail request runs alongside opening WebActivity, which
                                // receives the link and product name under these bundle keys.
                                postBackgroundReqeust(data.getProductId());
                                Bundle bundle = new Bundle();
                                bundle.putString("targetUrl.key", data.getLinkUrl());
                                bundle.putString("targetTitle.key", data.getProductName());
                                callMe(WebActivity.class, bundle);
                            }
                        });
                        return tv;
                    }
                });
                // Only the last row hides the placeholder; with 3 categories, index 2 hides it and
                // indexes 0 and 1 show it.
                if (index == productList.size() - 1) {
                    ((ProductInfoHolder) holder).getViewPlaceHolderButton().setVisibility(View.GONE);
                } else {
                    ((ProductInfoHolder) holder).getViewPlaceHolderButton().setVisibility(View.VISIBLE);
                }
            }
        };
        rcvProductIntroduce.setAdapter(adapter);
    }

    private void bindListeners() {
        etSearchProduct.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter searches, so one press triggers one search; returning
                // true consumes it.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    search();
                    return true;
                }
                return false;
            }
        });
        etSearchProduct.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text reloads the full list. isSearching with empty text makes
                // buildParams send the page number, reset makes it page 1, and onSuccess replaces
                // the list because isSearching is set.
                if (TextUtils.isEmpty(s.toString())) {
                    InputUtil.hideSoftInput(ProductIntroduceActivity.this, etSearchProduct);
                    isSearching = true;
                    postRequest(true, false);
                }
            }
        });
        srlProductIntroduce.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (adapter != null) {
                    postRequest(false, true);
                }
            }
        });
        //RecyclerView滚动监听
        rcvProductIntroduce.setOnScrollListener(new RecyclerView.OnScrollListener() {
                                                    @Override
                                                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                                        // 滚动停止且最后一个item可见时加载更多
                                                        if (newState == RecyclerView.SCROLL_STATE_IDLE && (layoutManager.findLastVisibleItemPosition() + 1) == adapter.getItemCount()) {
                                                            // The footer is refreshed at the end even when
                                                            // hasNext is "0"; only the request depends on the
                                                            // flag.
                                                            adapter.refreshFooter();
                                                            if ("1".equals(hasNext)) {
                                                                postRequest(false, false);
                                                            }
                                                        }
                                                    }
                                                }
        );
        // The first load uses reset and refresh: page 1, the pull spinner and rvLoading are shown,
        // and the result replaces the list.
        postRequest(true, true);
    }

    final void search() {
        CharSequence cs = etSearchProduct.getText();
        // Set only for a keyword, so the empty-keyword toast leaves paging as it was.
        if (!TextUtils.isEmpty(cs)) {
            isSearching = true;
            InputUtil.hideSoftInput(this, etSearchProduct);
            searchHelper.saveKeyword(cs.toString(), this);
            // The page is not reset here; buildParams sends the keyword instead, and isSearching
            // makes the result replace the list.
            postRequest(false, false);
        } else {
            Toast.makeText(ProductIntroduceActivity.this, "请输入要搜索的关键字", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 点击产品时发送后台请求
     */
    public void postBackgroundReqeust(String productId) {
        // The request carries only the product id. All four callbacks are empty and no indicator
        // is passed, so the result and any error are ignored.
        Map<String, String> params = new HashMap<String, String>();
        params.put("productId", productId);
        HttpRequestTask request = HttpTasks.newModeRequest(this, false, params, "IntelProductDetailAct", new TypeReference<ProductInfoBean>() {
        }.getType());
        HttpTasks.getInstance().executeSimpleTask(request, null, new ResultCallback<ProductInfoBean>() {

            @Override
            public void onSuccess(ProductInfoBean result) {

            }

            @Override
            public void onFailed(String msg) {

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
     * @param reset   true: 重新加载界面view, false: 加载更多
     * @param refresh 下拉刷新
     *                步骤: 1. 拼接请求参数
     *                2. 构建请求Task
     *                3. 执行请求
     *                4. 更新界面
     */
    public void postRequest(final boolean reset, final boolean refresh) {
        // reset and refresh both restart paging from page 1.
        if (reset || refresh) {
            currentPage = 1;
        }
        if (refresh) {
            srlProductIntroduce.setRefreshing(true);
        }
        Map<String, String> params = buildParams();
        HttpRequestTask request = HttpTasks.newModeRequest(this, false, params, "IntelProductListAct", new TypeReference<ProductUpBean>() {
        }.getType());
        // The indicator is chosen as follows: a modal dialog for a search, otherwise rvLoading for
        // a reset, otherwise none. For example, the initial load (true, true) with no search uses
        // rvLoading, and a scroll load (false, false) uses none.
        HttpTasks.getInstance().executeSimpleTask(request, isSearching ? new RequestDialog(this) : (reset ? rvLoading : null), new ResultCallback<ProductUpBean>() {

            @Override
            public void onSuccess(ProductUpBean result) {
                // isSearching is cleared after replacing the list so that later scroll loads
                // append.
                if (refresh || isSearching) {
                    productList.clear();
                    isSearching = false;
                }
                if (result != null) {
                    hasNext = result.getHasNext();
                    adapter.setNoMoreData("0".equals(hasNext)); //0无下一页
                    productList.addAll(result.getTypeList());  //更新数据
                    // currentPage advances after every non-null result, including keyword results.
                    currentPage++;
                }
                // The pull spinner is stopped on every success, whether or not this call started
                // it.
                srlProductIntroduce.setRefreshing(false);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg) {
                isSearching = false;
                srlProductIntroduce.setRefreshing(false);
                adapter.showLoadFailed();
                // A toast is shown only for loads without reset, such as refreshes, searches and
                // load-more.
                if (!reset) {
                    Toast.makeText(ProductIntroduceActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onTimeOut() {

            }

            // A refresh or search that yields no data empties the list, as its success would
            // replace it.
            @Override
            public void onDataEmpty() {
                if (refresh || isSearching) {
                    productList.clear();
                }
                isSearching = false;
                srlProductIntroduce.setRefreshing(false);
                // hasNext is not changed here, so a later scroll to the end can still send a
                // request if it was "1".
                adapter.setNoMoreData(true);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 组装post请求体
     */
    private Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<String, String>();
        CharSequence cs = etSearchProduct.getText();
        // The keyword is sent only while searching with non-empty text, and then no page number is
        // sent. For example, isSearching with "abc" gives {keyword=abc}, while empty text gives
        // {currentPage=1} after a reset.
        if (TextUtils.isEmpty(cs) || !isSearching) {
            params.put("currentPage", String.valueOf(currentPage));
        } else {
            try {
                // URLEncoder uses form encoding, so a space in the keyword becomes "+".
                String keyword = URLEncoder.encode(cs.toString(), "UTF-8");
                params.put("keyword", keyword);
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a standard Java charset, so this branch is not expected to run; if it
                // did, the returned map would be empty.
                e.printStackTrace();
            }
        }
        return params;
    }
}
