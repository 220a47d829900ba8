/*
 * Shows a scrolling list of products from the server, with an ad banner row and a search-box row
 * above the products. onCreate builds the two header rows, the adapter and the listeners.
 * initListeners then fires postRequest, which loads the first product page and the ad images in
 * one flow. Pull-to-refresh repeats that flow. Scrolling to the end, submitting a keyword or
 * clearing the search box each call requestProducts. The items list, page, hasNext, loading and
 * searchMode are shared by these paths; buildParams reads them to decide between paging and
 * keyword parameters.
 */
package com.draneza.zzb.app.activity.kit;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import butterknife.Bind;

import com.alibaba.fastjson.TypeReference;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.CBViewHolderCreator;
import com.bigkoo.convenientbanner.OnItemClickListener;
import com.draneza.resources.R;
import com.draneza.zzb.app.activity.WebActivity;
import com.draneza.zzb.app.adapter.BaseItemAdapter;
import com.draneza.zzb.app.adapter.factory.AbsViewHolderFactory;
import com.draneza.zzb.app.base.ZZBActivity;
import com.draneza.zzb.app.bean.BeanType;
import com.draneza.zzb.app.bean.home.AdAutoScrollImageBean;
import com.draneza.zzb.app.bean.home.HomeAdAutoScrollBean;
import com.draneza.zzb.app.bean.kit.money.ManageMoneyBean;
import com.draneza.zzb.app.bean.kit.money.ManageMoneyUpBean;
import com.draneza.zzb.app.bean.kit.money.ManagerMoneySearchBean;
import com.draneza.zzb.app.util.InputUtil;
import com.draneza.zzb.app.util.Search.AutoCompleteAdapter;
import com.draneza.zzb.app.util.Search.SearchDbManager;
import com.draneza.zzb.app.viewholder.HomeImageViewHolder;
import com.draneza.zzb.app.viewholder.home.HomeAdAutoScrollViewHolder;
import com.draneza.zzb.app.viewholder.kit.money.ManagerMoneySearchViewHolder;
import com.draneza.zzb.app.viewholder.kit.product.HotViewHolder;
import com.draneza.zzb.forms.baseUtil.http.request.HttpRequestTask;
import com.draneza.zzb.forms.baseUtil.http.util.FlowCallback;
import com.draneza.zzb.forms.baseUtil.http.util.HttpTasks;
import com.draneza.zzb.forms.baseUtil.http.util.RequestDialog;
import com.draneza.zzb.forms.baseUtil.http.util.RequestView;
import com.draneza.zzb.forms.baseUtil.http.util.ResponseBean;
import com.draneza.zzb.forms.baseUtil.http.util.ResultCallback;
import com.core.library.task.TaskResult;
import com.core.library.task.TaskResultCode;
import com.core.library.task.impl.FlowTask;
import com.core.library.utils.json.JSONUtil;
import com.core.library.utils.json.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class HotProductActivity extends ZZBActivity {

    /**
     * Used both as list positions of the two header beans and as request kinds for buildParams;
     * product rows start at TYPE_SEARCH + 1 = 2.
     */
    private static final int TYPE_AD = 0;
    private static final int TYPE_SEARCH = TYPE_AD + 1;

    LinearLayoutManager layoutManager;
    BaseItemAdapter<Object> adapter;
    List<Object> items = new ArrayList<>();
    /**
     * Held weakly so onPause and onResume can stop and restart the banner without keeping a
     * recycled holder alive.
     */
    WeakReference<HomeAdAutoScrollViewHolder> adBannerHolderRef;
    SearchDbManager searchHelper = null;

    @Bind(R.id.srlHotProduct)
    protected SwipeRefreshLayout srlHotProduct;
    @Bind(R.id.appBar)
    protected Toolbar appBar;
    @Bind(R.id.rvLoading)
    protected RequestView rvLoading;
    @Bind(R.id.rcvHotProduct)
    protected RecyclerView rcvHotProduct;

    /**
     * Assigned each time the search row is bound; onScrolled and the empty-text watcher use it to
     * hide the keyboard.
     */
    WeakReference<AutoCompleteTextView> searchTextRef;
    /**
     * Assigned only in onSearchAction; buildParams treats null as empty text, so before the first
     * search it sends a page number.
     */
    AutoCompleteTextView etHotSearch;
    /**
     * Set before a keyword search or a reload after clearing the box; requestProducts clears it
     * once the result arrives, so the result replaces the product rows instead of being appended.
     */
    boolean searchMode;
    /**
     * True from a finger down or move until up or cancel, so onScrolled can tell finger scrolls
     * from other scrolls.
     */
    boolean touchActive = false;

    /**
     * The server's flag for more pages: "1" allows loading more at the end of the list, "0"
     * switches the adapter to its no-more-data state.
     */
    String hasNext = "0";

    /**
     * Next page number sent as currentPage; reset to 1 by a refresh and incremented after each
     * non-null product response.
     */
    int page = 1;

    /**
     * Set while a request is in flight, so the end-of-list load and the empty-text reload do not
     * start a second one.
     */
    boolean loading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_product);
        searchHelper = SearchDbManager.getInstance(this);
        initToolBar(appBar);
        // The order matters: initList puts the header beans into items before initAdapter wraps
        // that list, and initListeners runs last because it fires the first request, which uses
        // the adapter.
        initList();
        initAdapter();
        initListeners();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The banner stops auto-turning while the activity is paused; both checks are needed
        // because the reference may be unset or already cleared.
        if (adBannerHolderRef != null && adBannerHolderRef.get() != null) {
            adBannerHolderRef.get().getConBanner().stopTurning();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adBannerHolderRef != null && adBannerHolderRef.get() != null) {
            // Restarts turning with the same 7000 ms interval bindAdBanner uses.
            adBannerHolderRef.get().getConBanner().startTurning(7000);
        }
    }

    @Override
    protected void onDestroy() {
        if (searchHelper != null) {
            searchHelper.close();
        }
        super.onDestroy();
    }

    private void initList() {
        srlHotProduct.setColorSchemeResources(R.color.colorPrimary);
        // Indexed adds into the empty list place the ad bean at 0 and the search bean at 1,
        // matching the TYPE_ constants.
        items.add(TYPE_AD, new HomeAdAutoScrollBean());
        items.add(TYPE_SEARCH, new ManagerMoneySearchBean());
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvHotProduct.setHasFixedSize(true);
        rcvHotProduct.setLayoutManager(layoutManager);
    }

    private void initAdapter() {
        // Maps each BeanType view type to a layout and a holder class. The search bean and the ad
        // bean get their own layouts; ManageMoneyBean and any unknown type fall back to
        // item_manage_money with HotViewHolder.
        AbsViewHolderFactory factory = new AbsViewHolderFactory() {
            @LayoutRes
            @Override
            public int getLayoutId(int viewType) {
                @LayoutRes int layoutId = R.layout.item_manage_money;//default
                switch (viewType) {
                    case BeanType.ManageMoneyBean:
                        break;
                    case BeanType.ManagerMoneySearchBean:
                        layoutId = R.layout.layout_search_product;
                        break;
                    case BeanType.HomeAdAutoScrollBean:
                        layoutId = R.layout.layout_homepage_ad_autoscroll;
                        break;
                    default:
                        break;
                }
                return layoutId;
            }

            @Override
            public Class<? extends RecyclerView.ViewHolder> getViewHolderClass(int viewType) {
                Class<? extends RecyclerView.ViewHolder> holderClass = HotViewHolder.class;//default
                switch (viewType) {
                    case BeanType.ManageMoneyBean:
                        break;
                    case BeanType.ManagerMoneySearchBean:
                        holderClass = ManagerMoneySearchViewHolder.class;
                        break;
                    case BeanType.HomeAdAutoScrollBean:
                        holderClass = HomeAdAutoScrollViewHolder.class;
                        break;
                    default:
                        break;
                }
                return holderClass;
            }
        };
        // Dispatches on the holder class the factory produced rather than on position, so the
        // header rows and the product rows each get their own bind method.
        adapter = new BaseItemAdapter<Object>(items, factory) {
            @Override
            public void bindViewHolder(RecyclerView.ViewHolder holder, Object o, int position) {
                if (holder instanceof HomeAdAutoScrollViewHolder) {
                    bindAdBanner(holder, o);
                } else if (holder instanceof ManagerMoneySearchViewHolder) {
                    bindSearchBox(holder, o, position);
                } else if (holder instanceof HotViewHolder) {
                    bindManageMoney(holder, o);
                }
            }
        };
        rcvHotProduct.setAdapter(adapter);
    }

    private void initListeners() {
        srlHotProduct.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (adapter != null) {
                    // A refresh reloads products from page 1 together with the ads, showing the
                    // swipe spinner but not the full-screen loading view.
                    postRequest(false, true);
                }
            }
        });
        rcvHotProduct.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchActive = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        touchActive = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        touchActive = true;
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        touchActive = false;
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event to the RecyclerView, so scrolling still works;
                // the listener only records touchActive.
                return false;
            }
        });
        rcvHotProduct.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                adapter.refreshFooter();
                // Loads the next page only when scrolling has stopped with the last adapter item
                // visible (for example 12 items, last visible position 11), the server reported
                // more pages and no request is running.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
                        if ("1".equals(hasNext) && !loading) {
                            requestProducts(false);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only finger-driven scrolls with negative dy hide the keyboard; scrolls caused by
                // layout changes leave it alone.
                if (touchActive
                        && dy < 0) {//手指触发并向上滑动，软键盘隐藏
                    InputUtil.hideSoftInput(HotProductActivity.this, searchTextRef.get());
                }
            }
        });
        // The first load shows both the full-screen rvLoading view and the swipe spinner, and
        // starts at page 1.
        postRequest(true, true);
    }

    /**
     * Runs on each bind of the ad row: feeds the bean's current image list to the banner, restarts
     * turning and remembers the holder for the lifecycle callbacks.
     */
    private void bindAdBanner(RecyclerView.ViewHolder holder, final Object o) {
        ((HomeAdAutoScrollViewHolder) holder).getConBanner()
                .setPages(new CBViewHolderCreator() {
                    @Override
                    public Object createHolder() {
                        return new HomeImageViewHolder();
                    }
                }, ((HomeAdAutoScrollBean) o).getAdImages())
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer)//切换效果（现在是默认效果）
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})//设置两个点图片做翻页指示器，不设置则没有指示器，可以根据自己需求自行配合自己的指示器,不需要圆点指示器可用不设
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);//设置指示器的方向（左、中、右）
        ((HomeAdAutoScrollViewHolder) holder).getConBanner().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {//点击事件
                // The click position is checked against the bean's list, which may be null or
                // shorter if a later ad response replaced it.
                if (((HomeAdAutoScrollBean) o).getAdImages() == null
                        || ((HomeAdAutoScrollBean) o).getAdImages().size() <= position) return;
                String adType = ((HomeAdAutoScrollBean) o).getAdImages().get(position).getAdType();
                Bundle bundle = new Bundle();
                // adType "1" opens a web page whose title and address come from the ad, and "2"
                // opens product details using adAttribute as the product id. Any other type does
                // nothing.
                if ("1".equals(adType)) {//adAttribute
                    bundle.putString("targetTitle.key", ((HomeAdAutoScrollBean) o).getAdImages().get(position).getCarouselTitle());
                    bundle.putString("targetUrl.key", ((HomeAdAutoScrollBean) o).getAdImages().get(position).getAdAttribute());
                    callMe(WebActivity.class, bundle);
                } else if ("2".equals(adType)) {//adAttribute
                    bundle.putString("productId.key", ((HomeAdAutoScrollBean) o).getAdImages().get(position).getAdAttribute());
                    callMe(HotProductInfoActivity.class, bundle);
                }
            }
        });
        ((HomeAdAutoScrollViewHolder) holder).getConBanner().startTurning(7000);
        adBannerHolderRef = new WeakReference<HomeAdAutoScrollViewHolder>(((HomeAdAutoScrollViewHolder) holder));
    }

    /**
     * Wires the search field to a suggestion adapter, a text watcher and the Enter key, and the
     * search icon to onSearchAction; Enter and the icon both go through onSearchAction.
     */
    private void bindSearchBox(final RecyclerView.ViewHolder holder, Object o, int position) {
        searchTextRef = new WeakReference<AutoCompleteTextView>(((ManagerMoneySearchViewHolder) holder).getEtHotSearch());
        final AutoCompleteAdapter adapter = new AutoCompleteAdapter(this, R.layout.simple_dropdown_item_1line, null,
                new String[]{"value"},
                new int[]{R.id.text1});
        ((ManagerMoneySearchViewHolder) holder).getEtHotSearch()
                .setAdapter(adapter);
        ((ManagerMoneySearchViewHolder) holder).getEtHotSearch()
                .addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // When the box is cleared and no request is running, this reloads the
                        // plain list. searchMode makes the result replace the rows, and
                        // buildParams sends currentPage because the text is empty.
                        if (TextUtils.isEmpty(s)) {
                            if (!loading) {
                                searchMode = true;
                                InputUtil.hideSoftInput(HotProductActivity.this, HotProductActivity.this.searchTextRef.get());
                                requestProducts(true);
                            }
                        }
                    }
                });
        ((ManagerMoneySearchViewHolder) holder).getEtHotSearch()
                .setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        boolean handled = false;
                        // Only the key-down of Enter triggers a search; every other key event
                        // returns false and is handled normally.
                        if (keyCode == KeyEvent.KEYCODE_ENTER
                                && event.getAction() == KeyEvent.ACTION_DOWN) {
                            handled = onSearchAction(holder);
                        }
                        return handled;
                    }
                });
        ((ManagerMoneySearchViewHolder) holder).getEtHotSearch().requestFocus();
        ((ManagerMoneySearchViewHolder) holder).getIvSearchHot()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSearchAction(holder);
                    }
                });
    }

    /**
     * Stores the field in etHotSearch so buildParams can read the keyword. Empty text only shows a
     * toast and sends no request. Returns true in both cases, so Enter is always consumed.
     */
    private boolean onSearchAction(RecyclerView.ViewHolder holder) {
        etHotSearch = ((ManagerMoneySearchViewHolder) holder).getEtHotSearch();
        CharSequence keyword = etHotSearch.getText();
        if (!TextUtils.isEmpty(keyword)) {
            searchMode = true;
            // The keyword goes into search history before the request is sent.
            searchHelper.saveKeyword(keyword.toString(), this);
            requestProducts(true);
            InputUtil.hideSoftInput(HotProductActivity.this, ((ManagerMoneySearchViewHolder) holder).getEtHotSearch());
        } else {
            Toast.makeText(HotProductActivity.this, "请输入要搜索的关键字", Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    /**
     * Fills a product row; tapping it opens HotProductInfoActivity with that product's id and
     * name.
     */
    private void bindManageMoney(RecyclerView.ViewHolder holder, Object o) {
        final ManageMoneyBean bean = (ManageMoneyBean) o;
        ((HotViewHolder) holder).getTvBankName()
                .setText(bean.getProductName());
        ((HotViewHolder) holder).getTvBankDate()
                .setText(bean.getProductDate());
        ((HotViewHolder) holder).getLlHotManageMoney()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("productId.key", bean.getProductId());
                        bundle.putString("productName.key", bean.getProductName());
                        callMe(HotProductInfoActivity.class, bundle);
                    }
                });
    }


    /**
     * Runs the product-list request and the ad request as one flow. The callback handles taskIndex
     * 1 as products and 2 as ads, which matches the order the tasks are added below.
     */
    public void postRequest(final boolean showFullLoading, final boolean refresh) {
        loading = true;
        // A full load or a refresh starts again from page 1; otherwise the current page is kept.
        if (showFullLoading || refresh) {
            page = 1;
        }
        if (refresh) {
            srlHotProduct.setRefreshing(true);
        }
        LinkedList<FlowTask> flowTasks = new LinkedList<>();
        // The params are built now, so they capture page, searchMode and the search text at the
        // time of the call.
        FlowTask taskProduct = HttpTasks.getInstance().newTextRequest(HotProductActivity.this, buildParams(TYPE_SEARCH), "FinanceProductListAct");
        flowTasks.add(taskProduct);
        FlowTask taskAdvert = HttpTasks.getInstance().newTextRequest(HotProductActivity.this, buildParams(TYPE_AD), "AdvertLoop");
        flowTasks.add(taskAdvert);
        // The full-screen loading view is passed only for the initial load; otherwise null.
        HttpTasks.getInstance().executeFlowTasks(flowTasks, showFullLoading ? rvLoading : null,
                new FlowCallback() {
                    @Override
                    public void onTaskExecuted(int taskIndex, Object res) {
                        TaskResult taskResult = (TaskResult) res;
                        // The spinner is stopped after each task result, not only after the last.
                        srlHotProduct.setRefreshing(false);
                        if (taskIndex == 1) {
                            if (taskResult != null
                                    && taskResult.getResultCode() == TaskResultCode.success) {
                                ManageMoneyUpBean manageMoneyUpBean
                                        = JSONUtil.fromJson((String) ((ResponseBean) taskResult.getResult()).getContent(), ManageMoneyUpBean.class);
                                if (refresh) {
                                    // A refresh drops every product row and keeps the two headers.
                                    // For a size of 5: remove(2) leaves 4, then positions 2 to 3
                                    // are copied and removed, leaving 2.
                                    if (items.size() > TYPE_SEARCH + 1) {
                                        items.remove(TYPE_SEARCH + 1);
                                        Collection<Object> toBeRemoved = new ArrayList<>(items.subList(TYPE_SEARCH + 1, items.size()));
                                        items.removeAll(toBeRemoved);
                                    }
                                }
                                if (manageMoneyUpBean != null) {
                                    // Stores the page flag, updates the footer state, appends the
                                    // new products and advances page for the next load.
                                    hasNext = manageMoneyUpBean.getHasNext();
                                    adapter.setNoMoreData("0".equals(hasNext));
                                    items.addAll(manageMoneyUpBean.getProductList());
                                    page++;
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                        if (taskIndex == 2) {
                            if (taskResult != null
                                    && taskResult.getResultCode() == TaskResultCode.success) {
                                List<AdAutoScrollImageBean> images
                                        = JSONUtil.fromJson((String) ((ResponseBean) taskResult.getResult()).getContent(), new TypeToken<List<AdAutoScrollImageBean>>() {
                                }.getType());
                                ((HomeAdAutoScrollBean) items.get(TYPE_AD)).setAdImages(images);
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // Cleared after each task, so loading is already false once the product
                        // task is done, even while the ad task is still running.
                        loading = false;
                    }

                    @Override
                    public void onError(String error) {
                        srlHotProduct.setRefreshing(false);
                        // The error toast appears only for loads without the full-screen loading
                        // view.
                        if (!showFullLoading) {
                            Toast.makeText(HotProductActivity.this, error, Toast.LENGTH_SHORT)
                                    .show();
                        }
                        loading = false;
                    }

                    @Override
                    public void onCompleted() {
                        srlHotProduct.setRefreshing(false);
                        adapter.setNoMoreData(true);
                        adapter.notifyDataSetChanged();
                        loading = false;
                    }
                });
    }

    /**
     * Requests only the product list. With refresh it restarts at page 1 behind a RequestDialog;
     * without refresh it fetches the next page quietly.
     */
    private void requestProducts(final boolean refresh) {
        loading = true;
        if (refresh) {
            page = 1;
        }
        final HttpRequestTask requestTask
                = HttpTasks.getInstance().newModeRequest(this, false, buildParams(TYPE_SEARCH), "FinanceProductListAct",
                new TypeReference<ManageMoneyUpBean>() {
                }.getType());
        HttpTasks.getInstance().executeSimpleTask(requestTask,
                refresh ? new RequestDialog(this) : null,
                new ResultCallback<ManageMoneyUpBean>() {
                    @Override
                    public void onSuccess(ManageMoneyUpBean manageMoneyUpBean) {
                        // A refresh or a pending search replaces the product rows, while a plain
                        // load-more appends. Clearing searchMode here makes later end-of-list
                        // loads append.
                        if (refresh || searchMode) {
                            searchMode = false;
                            if (items.size() > TYPE_SEARCH + 1) {
                                items.remove(TYPE_SEARCH + 1);
                                Collection<Object> toBeRemoved = new ArrayList<>(items.subList(TYPE_SEARCH + 1, items.size()));
                                items.removeAll(toBeRemoved);
                            }
                        }
                        // Same page bookkeeping as in postRequest: store hasNext, set the footer
                        // state, append and increment page.
                        if (manageMoneyUpBean != null) {
                            hasNext = manageMoneyUpBean.getHasNext();
                            adapter.setNoMoreData("0".equals(hasNext));
                            items.addAll(manageMoneyUpBean.getProductList());
                            page++;
                        }
                        adapter.notifyDataSetChanged();
                        loading = false;
                    }

                    @Override
                    public void onFailed(String message) {
                        searchMode = false;
                        loading = false;
                        adapter.showLoadFailed();
                        Toast.makeText(HotProductActivity.this, message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onTimeOut() {

                    }

                    @Override
                    public void onDataEmpty() {
                        searchMode = false;
                        loading = false;
                        adapter.setNoMoreData(true);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * For TYPE_AD it sends type "1". For TYPE_SEARCH it sends currentPage unless searchMode is on
     * and the field has text; in that case it sends only the URL-encoded keyword and no page. For
     * example, with searchMode true and text "bond" the params are keyword=bond, and with empty
     * text they are currentPage=page.
     */
    private Map<String, String> buildParams(int type) {
        Map<String, String> params = new HashMap<>();
        switch (type) {
            case TYPE_AD:
                params.put("type", "1");
                break;
            case TYPE_SEARCH:
                if (TextUtils.isEmpty(etHotSearch == null ? "" : etHotSearch.getText())
                        || !searchMode) {
                    params.put("currentPage", String.valueOf(page));
                } else {
                    try {
                        // UTF-8 is a charset every Java platform must support, so this encode does
                        // not reach the catch in practice.
                        params.put("keyword", URLEncoder.encode(etHotSearch.getText().toString(), "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }


        return params;
    }
}
