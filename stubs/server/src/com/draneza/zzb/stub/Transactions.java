// Part of the small working stand-in for the app's server (see README: stubs/server): its business
// side: every transaction the app sends (by its transaction code) and the update check, each
// answered from the request parameters and the data file zzb-stub-data.json. Lists are paged by
// currentPage (pageSize of the data file), searched by keyword and filtered by type, month or
// dates; rates and calculators come from the rate table; feedback is kept and the client number
// changed in memory. Answers are ResponseBeans: rtnCode 10000 with the payload, 60023 when there is
// nothing, another code with a message when the request is refused.
package com.draneza.zzb.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.draneza.forms.tools.AppInfo;
import com.draneza.zzb.app.config.ServerConfig;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

final class Transactions {

    private static final String SUCCESS = "10000";
    private static final String EMPTY = "60023";
    private static final String NOT_LOGGED_IN = "60021";
    private static final String FAILED = "11000";
    private static final String CUS_ID_ERROR = "11007";

    /** transactions that need a signed-in user (sent to the login path) */
    private static final Set<String> LOGIN_ONLY = new HashSet<>(Arrays.asList("UpdateCusIdAct", "AccountListAct",
            "AccountDetailAct", "BusinessListAct", "ContractListAct", "MessageOfMonthListAct", "MessageListAct",
            "PleasantMessageListAct"));

    private static final String SERVER = "http://" + ServerConfig.host + ":" + ServerConfig.port;

    private final JSONObject data;
    private final int pageSize;
    private final List<JSONObject> feedback = new ArrayList<>();

    Transactions(JSONObject data) {
        this.data = data;
        this.pageSize = data.getIntValue("pageSize");
    }

    JSONObject release() {
        return data.getJSONObject("release");
    }

    /**
     * @param userId the token's user on the login path; on the other path the user named in the
     *               envelope, if any
     */
    synchronized Map<String, Object> execute(String tranCode, JSONObject p, boolean login, String userId) {
        if (tranCode == null) {
            return fail(FAILED, "缺少交易代码");
        }
        if (LOGIN_ONLY.contains(tranCode) && !login) {
            return fail(NOT_LOGGED_IN, "请先登录");
        }
        switch (tranCode) {
            case "CheckVersion": return checkVersion(p);
            case "UpSuggestion": return upSuggestion(p, userId);
            case "UpdateCusIdAct": return updateCusId(p, userId);
            case "BocAnalyseListAct": return analysisList(p);
            case "BocAnalyseLDetailAct": return detail("analysis", "newsId", p.getString("newsId"));
            case "ExchangeRateAct": return exchangeRates();
            case "ExchangeRateDetailAct": return exchangeRateDetail(p);
            case "MainPageInfoAct": return mainPage(userId);
            case "IntelProductListAct": return introProducts(p);
            case "IntelProductDetailAct": return detail("introProducts", "productId", p.getString("productId"));
            case "FinanceProductListAct": return financeProducts(p);
            case "FinanceProductDetailAct": return detail("financeProducts", "productId", p.getString("productId"));
            case "AdvertLoop": return adverts(p);
            case "ExchangeRateCalculateAct": return exchangeCalculator();
            case "ForwardQuotationCurrencyListAct": return forwardCurrencies();
            case "ForwardQuotationCalculateAct": return forwardQuotation(p);
            case "AccountListAct": return accounts(p, userId);
            case "AccountDetailAct": return accountDetail(p, userId);
            case "BusinessListAct": return ok(data.getJSONArray("businessTypes"));
            case "ContractListAct": return contracts(p, userId);
            case "MessageOfMonthListAct": return messagesOfMonths(p, userId);
            case "MessageListAct": return messages(p, userId);
            case "PleasantMessageListAct": return warmPrompts(p, userId);
            default: return fail(FAILED, "不支持的交易: " + tranCode);
        }
    }

    // ---- version and update ----

    private Map<String, Object> checkVersion(JSONObject p) {
        return update(p.getString("version"), "needUpdate", "Y", "N", "newContent", "downloadUrl");
    }

    /** ApiUrls.appUpdateUrl: appversion and clientkey as plain JSON */
    synchronized Map<String, Object> appUpdate(JSONObject p) {
        if (!"449".equals(p.getString("clientkey"))) {
            return fail(FAILED, "客户端标识错误");
        }
        return update(p.getString("appversion"), "need_update", "1", "0", "new_function", "appurl");
    }

    /** The newer release for a client at version, under the field names and flag values of each update answer. */
    private Map<String, Object> update(String version, String needKey, String yes, String no, String contentKey, String urlKey) {
        if (isEmpty(version)) {
            return fail(FAILED, "版本号不能为空");
        }
        JSONObject release = release();
        if (AppInfo.compareVersions(version, release.getString("version")) >= 0) {
            return empty();
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("version", release.getString("version"));
        bean.put(needKey, AppInfo.compareVersions(version, release.getString("minVersion")) < 0 ? yes : no);
        bean.put(contentKey, release.getString("newContent"));
        bean.put(urlKey, downloadUrl());
        return ok(bean);
    }

    private String downloadUrl() {
        return SERVER + "/zzb/download/" + release().getString("fileName");
    }

    // ---- person ----

    private Map<String, Object> upSuggestion(JSONObject p, String userId) {
        String content = StubServer.urlDecode(p.getString("content"));
        if (isEmpty(content) || content.trim().isEmpty()) {
            return fail(FAILED, "反馈内容不能为空");
        }
        JSONObject item = new JSONObject(new LinkedHashMap<>());
        item.put("feedbackId", String.valueOf(feedback.size() + 1));
        item.put("userId", userId);
        item.put("content", content);
        item.put("contact", p.getString("contact"));
        item.put("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        feedback.add(item);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("feedbackId", item.getString("feedbackId"));
        return ok(bean);
    }

    private Map<String, Object> updateCusId(JSONObject p, String userId) {
        String cusId = p.getString("newCusId");
        if (cusId == null || !cusId.matches("\\d{10}")) {
            return fail(CUS_ID_ERROR, "客户号应为10位数字");
        }
        user(userId).put("cusId", cusId);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("cusId", cusId);
        return ok(bean);
    }

    // ---- news and products ----

    private Map<String, Object> analysisList(JSONObject p) {
        return paged(list("analysis"), p, "newsArray",
                pick("newsId", "newsTitle", "newsDesc", "newsDate", "newsImageUrl"));
    }

    /** imageList and htmlContent of one record */
    private Map<String, Object> detail(String table, String idField, String id) {
        JSONObject record = find(list(table), idField, id);
        if (record == null) {
            return empty();
        }
        return ok(pick("imageList", "htmlContent").apply(record));
    }

    String productPage(String productId) {
        JSONObject product = find(list("introProducts"), "productId", productId);
        return product == null ? null
                : "<html><head><meta charset=\"UTF-8\"><title>" + product.getString("productName") + "</title></head><body>"
                + product.getString("htmlContent") + "</body></html>";
    }

    /** the products grouped by type; the type groups are paged, so a type is whole on one page */
    private Map<String, Object> introProducts(JSONObject p) {
        String keyword = StubServer.urlDecode(p.getString("keyword"));
        List<JSONObject> products = list("introProducts");
        if (!isEmpty(keyword)) {
            products = filter(products, r -> r.getString("productName").contains(keyword) || r.getString("typeName").contains(keyword));
        }
        Map<String, List<Object>> byType = new LinkedHashMap<>();
        for (JSONObject product : products) {
            byType.computeIfAbsent(product.getString("typeName"), k -> new ArrayList<>())
                    .add(pick("productName", "productId", "linkUrl").apply(product));
        }
        List<JSONObject> typeList = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byType.entrySet()) {
            JSONObject type = new JSONObject(new LinkedHashMap<>());
            type.put("typeName", e.getKey());
            type.put("productArray", e.getValue());
            typeList.add(type);
        }
        int page = page(p);
        List<JSONObject> shown = isEmpty(keyword) ? slice(typeList, page) : typeList;
        if (shown.isEmpty()) {
            return empty();
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("hasNext", isEmpty(keyword) ? hasNext(typeList, page) : "0");
        bean.put("typeList", shown);
        return ok(bean);
    }

    private Map<String, Object> financeProducts(JSONObject p) {
        String keyword = StubServer.urlDecode(p.getString("keyword"));
        List<JSONObject> products = list("financeProducts");
        Function<JSONObject, Object> fields = pick("productName", "productDate", "productId");
        if (!isEmpty(keyword)) {
            List<JSONObject> found = filter(products, r -> r.getString("productName").contains(keyword));
            if (found.isEmpty()) {
                return empty();
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("hasNext", "0");
            bean.put("productList", map(found, fields));
            return ok(bean);
        }
        return paged(products, p, "productList", fields);
    }

    private Map<String, Object> adverts(JSONObject p) {
        String type = p.getString("type");
        List<JSONObject> ads = filter(list("adverts"), r -> r.getString("type").equals(type));
        return ads.isEmpty() ? empty() : ok(map(ads, pick("imgUrl", "adType", "carouselTitle", "adAttribute")));
    }

    // ---- home ----

    private Map<String, Object> mainPage(String userId) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("rollImageArray", map(filter(list("adverts"), r -> r.getString("type").equals("0")),
                pick("imgUrl", "adType", "carouselTitle", "adAttribute")));
        Map<String, Object> unread = new LinkedHashMap<>();
        int sum = 0;
        for (int type = 1; type <= 5; type++) {
            String typeId = String.valueOf(type);
            int count = filter(list("messages"), m -> m.getString("userId").equals(userId)
                    && m.getString("typeId").equals(typeId) && !m.getBooleanValue("read")).size();
            unread.put("type" + type, count);
            sum += count;
        }
        unread.put("unReadSum", sum);
        bean.put("unReadMsg", unread);
        JSONObject first = list("currencies").get(0);
        bean.put("exchangeRateArray", spotRates(first, 7));
        bean.put("currencyList", map(list("currencies"), pick("currency", "currencyName")));
        List<JSONObject> news = list("analysis");
        bean.put("newsArray", map(news.subList(0, Math.min(3, news.size())), pick("newsId", "newsTitle", "newsDesc")));
        return ok(bean);
    }

    // ---- rates and calculators ----

    private List<String> rateDates() {
        return data.getJSONArray("rateDates").toJavaList(String.class);
    }

    private static String settle(JSONObject currency, int day) {
        return currency.getJSONArray("settle").getString(day);
    }

    private static String sale(JSONObject currency, int day) {
        return currency.getJSONArray("sale").getString(day);
    }

    private static String center(JSONObject currency, int day) {
        BigDecimal s = new BigDecimal(settle(currency, day));
        return s.add(new BigDecimal(sale(currency, day))).divide(BigDecimal.valueOf(2), s.scale(), BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static String plus(String rate, String points) {
        return new BigDecimal(rate).add(new BigDecimal(points)).toPlainString();
    }

    /** a rate per 100 units as a rate per unit */
    private static String perUnit(String rate) {
        return new BigDecimal(rate).movePointLeft(2).toPlainString();
    }

    /** spot rates of the last `days` calendar days of the rate table */
    private List<Object> spotRates(JSONObject currency, int days) {
        List<String> dates = rateDates();
        LocalDate from = LocalDate.parse(dates.get(dates.size() - 1)).minusDays(days - 1);
        List<Object> rates = new ArrayList<>();
        for (int i = 0; i < dates.size(); i++) {
            if (!LocalDate.parse(dates.get(i)).isBefore(from)) {
                Map<String, Object> rate = new LinkedHashMap<>();
                rate.put("salePrice", sale(currency, i));
                rate.put("settlePrice", settle(currency, i));
                rate.put("centerPrice", center(currency, i));
                rate.put("publicDate", dates.get(i));
                rates.add(rate);
            }
        }
        return rates;
    }

    private Map<String, Object> exchangeRates() {
        int last = rateDates().size() - 1;
        List<Object> rows = new ArrayList<>();
        List<JSONObject> tenors = list("tenors");
        for (JSONObject currency : list("currencies")) {
            rows.add(rateRow(currency, "即期", settle(currency, last), sale(currency, last)));
            for (int t = 0; t < tenors.size(); t++) {
                String points = currency.getJSONArray("forwardPoints").getString(t);
                rows.add(rateRow(currency, tenors.get(t).getString("timeLimit"),
                        plus(settle(currency, last), points), plus(sale(currency, last), points)));
            }
        }
        return ok(rows);
    }

    private static Map<String, Object> rateRow(JSONObject currency, String timeLimit, String settle, String sale) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("moneyName", currency.getString("currencyName"));
        row.put("moneyType", currency.getString("currency"));
        row.put("timeLimit", timeLimit);
        row.put("settlePrice", settle);
        row.put("salePrice", sale);
        return row;
    }

    private Map<String, Object> exchangeRateDetail(JSONObject p) {
        JSONObject currency = find(list("currencies"), "currency", p.getString("moneyType"));
        if (currency == null) {
            return empty();
        }
        String timeLimit = StubServer.urlDecode(p.getString("timeLimit"));
        JSONObject period = find(list("tenors"), "timeLimit", timeLimit);
        if (period == null) {
            return fail(FAILED, "不支持的期限: " + timeLimit);
        }
        List<String> dates = rateDates();
        int last = dates.size() - 1;
        List<Object> forward = new ArrayList<>();
        List<JSONObject> tenors = list("tenors");
        for (int t = 0; t < tenors.size(); t++) {
            String points = currency.getJSONArray("forwardPoints").getString(t);
            Map<String, Object> rate = new LinkedHashMap<>();
            rate.put("salePrice", plus(sale(currency, last), points));
            rate.put("centerPrice", plus(center(currency, last), points));
            rate.put("settlePrice", plus(settle(currency, last), points));
            rate.put("publicDate", dates.get(last));
            forward.add(rate);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("spotRate", spotRates(currency, period.getIntValue("days")));
        bean.put("forwardRate", forward);
        return ok(bean);
    }

    private Map<String, Object> exchangeCalculator() {
        int last = rateDates().size() - 1;
        List<Object> rows = new ArrayList<>();
        for (JSONObject currency : list("currencies")) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("currencyName", currency.getString("currencyName"));
            row.put("exchangeSettlement", settle(currency, last));
            row.put("exchangeSurrendering", sale(currency, last));
            rows.add(row);
        }
        return ok(rows);
    }

    private Map<String, Object> forwardCurrencies() {
        return ok(map(filter(list("currencies"), c -> c.getJSONArray("forwardPoints") != null), pick("currency", "currencyName")));
    }

    /**
     * The tenors either side of the chosen length (days from today to endDate) and their forward
     * rates per unit, as the quote calculator takes them (the rate table is per 100 units); a
     * request without an end date is refused.
     */
    private Map<String, Object> forwardQuotation(JSONObject p) {
        JSONObject currency = find(list("currencies"), "currency", p.getString("currency"));
        if (currency == null) {
            return fail(FAILED, "不支持的币种");
        }
        List<JSONObject> tenors = list("tenors");
        String endDate = p.getString("endDate");
        if (isEmpty(endDate)) {
            return fail(FAILED, "请选择到期日");
        }
        int chosen = (int) ChronoUnit.DAYS.between(LocalDate.now(), parseDate(endDate));
        int left = 0;
        int right = tenors.size() - 1;
        for (int t = 0; t < tenors.size(); t++) {
            if (tenors.get(t).getIntValue("days") <= chosen) {
                left = t;
            }
        }
        for (int t = tenors.size() - 1; t >= 0; t--) {
            if (tenors.get(t).getIntValue("days") >= chosen) {
                right = t;
            }
        }
        int last = rateDates().size() - 1;
        JSONArray points = currency.getJSONArray("forwardPoints");
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("chooseDateLen", String.valueOf(chosen));
        bean.put("leftDateLen", tenors.get(left).getString("days"));
        bean.put("rightDateLen", tenors.get(right).getString("days"));
        bean.put("leftExchangeSettlement", perUnit(plus(settle(currency, last), points.getString(left))));
        bean.put("rightExchangeSettlement", perUnit(plus(settle(currency, last), points.getString(right))));
        bean.put("leftExchangeSurrendering", perUnit(plus(sale(currency, last), points.getString(left))));
        bean.put("rightExchangeSurrendering", perUnit(plus(sale(currency, last), points.getString(right))));
        return ok(bean);
    }

    // ---- the signed-in user's accounts, contracts and messages ----

    private Map<String, Object> accounts(JSONObject p, String userId) {
        return paged(filter(list("accounts"), a -> a.getString("userId").equals(userId)), p, "accountList",
                pick("accountId", "balance", "payable"));
    }

    private Map<String, Object> accountDetail(JSONObject p, String userId) {
        String accountId = p.getString("accountId");
        if (filter(list("accounts"), a -> a.getString("userId").equals(userId) && a.getString("accountId").equals(accountId)).isEmpty()) {
            return fail(FAILED, "账户不存在");
        }
        return paged(filter(list("accountContracts"), c -> c.getString("accountId").equals(accountId)), p, "contractList",
                pick("contractId", "contractName", "contractInfo"));
    }

    private Map<String, Object> contracts(JSONObject p, String userId) {
        String businessId = p.getString("businessId");
        String contractId = p.getString("contractId");
        LocalDate start = isEmpty(p.getString("startDate")) ? null : parseDate(p.getString("startDate"));
        LocalDate end = isEmpty(p.getString("endDate")) ? null : parseDate(p.getString("endDate"));
        List<JSONObject> found = filter(list("businessContracts"), c -> {
            LocalDate date = LocalDate.parse(c.getString("date"));
            return c.getString("userId").equals(userId)
                    && (isEmpty(businessId) || c.getString("businessId").equals(businessId))
                    && (isEmpty(contractId) || c.getString("contractId").toUpperCase().contains(contractId.trim().toUpperCase()))
                    && (start == null || !date.isBefore(start))
                    && (end == null || !date.isAfter(end));
        });
        return paged(found, p, "contractArray", pick("contractId", "object"));
    }

    private List<JSONObject> userMessages(JSONObject p, String userId) {
        String typeId = p.getString("typeId");
        String subTypeId = p.getString("subTypeId");
        List<JSONObject> found = filter(list("messages"), m -> m.getString("userId").equals(userId)
                && m.getString("typeId").equals(typeId)
                && (isEmpty(subTypeId) || m.getString("subTypeId").equals(subTypeId)));
        found.sort((a, b) -> b.getString("msgDate").compareTo(a.getString("msgDate")));
        return found;
    }

    /** months (newest first) with their first page; the messages shown become read */
    private Map<String, Object> messagesOfMonths(JSONObject p, String userId) {
        List<JSONObject> found = userMessages(p, userId);
        Map<String, List<JSONObject>> byMonth = new LinkedHashMap<>();
        for (JSONObject m : found) {
            byMonth.computeIfAbsent(m.getString("msgDate").substring(0, 7), k -> new ArrayList<>()).add(m);
        }
        List<Object> months = new ArrayList<>();
        for (Map.Entry<String, List<JSONObject>> e : byMonth.entrySet()) {
            months.add(monthPage(e.getKey(), e.getValue(), 1));
        }
        JSONObject type = find(list("messageTypes"), "typeId", p.getString("typeId"));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("typeArray", type == null ? new ArrayList<>() : type.getJSONArray("subTypes"));
        bean.put("monthList", months);
        return ok(bean);
    }

    private Map<String, Object> messages(JSONObject p, String userId) {
        String month = p.getString("month");
        List<JSONObject> found = filter(userMessages(p, userId), m -> m.getString("msgDate").startsWith(month == null ? "" : month));
        Map<String, Object> page = monthPage(month, found, page(p));
        return ((List<?>) page.get("msgArray")).isEmpty() ? empty() : ok(page);
    }

    private Map<String, Object> monthPage(String month, List<JSONObject> messages, int page) {
        List<JSONObject> shown = slice(messages, page);
        for (JSONObject m : shown) {
            m.put("read", true);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("month", month);
        bean.put("hasNext", hasNext(messages, page));
        bean.put("msgArray", map(shown, pick("msgTitle", "msgContent", "msgDate")));
        return bean;
    }

    private Map<String, Object> warmPrompts(JSONObject p, String userId) {
        return paged(filter(list("warmPrompts"), w -> w.getString("userId").equals(userId)), p, "msgArray",
                pick("msgDateAndTime", "msgTitle", "msgContent", "productName", "productId", "webUrl"));
    }

    // ---- helpers ----

    private JSONObject user(String userId) {
        return find(list("users"), "userId", userId);
    }

    private List<JSONObject> list(String table) {
        JSONArray array = data.getJSONArray(table);
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            list.add(array.getJSONObject(i));
        }
        return list;
    }

    private static JSONObject find(List<JSONObject> list, String field, String value) {
        for (JSONObject record : list) {
            if (record.getString(field).equals(value)) {
                return record;
            }
        }
        return null;
    }

    private static List<JSONObject> filter(List<JSONObject> list, Predicate<JSONObject> test) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject record : list) {
            if (test.test(record)) {
                found.add(record);
            }
        }
        return found;
    }

    private static List<Object> map(List<JSONObject> list, Function<JSONObject, Object> f) {
        List<Object> mapped = new ArrayList<>();
        for (JSONObject record : list) {
            mapped.add(f.apply(record));
        }
        return mapped;
    }

    /** the named fields of a record, as the bean reads them */
    private static Function<JSONObject, Object> pick(String... fields) {
        return record -> {
            Map<String, Object> picked = new LinkedHashMap<>();
            for (String field : fields) {
                picked.put(field, record.get(field));
            }
            return picked;
        };
    }

    private static int page(JSONObject p) {
        String page = p.getString("currentPage");
        return isEmpty(page) ? 1 : Math.max(1, Integer.parseInt(page.trim()));
    }

    private List<JSONObject> slice(List<JSONObject> list, int page) {
        int from = Math.min(list.size(), (page - 1) * pageSize);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + pageSize)));
    }

    private String hasNext(List<JSONObject> list, int page) {
        return list.size() > page * pageSize ? "1" : "0";
    }

    /** {hasNext, <listField>: the page's records}; nothing on the page is "no data" */
    private Map<String, Object> paged(List<JSONObject> list, JSONObject p, String listField, Function<JSONObject, Object> fields) {
        int page = page(p);
        List<JSONObject> shown = slice(list, page);
        if (shown.isEmpty()) {
            return empty();
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("hasNext", hasNext(list, page));
        bean.put(listField, map(shown, fields));
        return ok(bean);
    }

    /** yyyy-MM-dd, also unpadded (2024-5-6) */
    private static LocalDate parseDate(String date) {
        String[] parts = date.trim().split("-");
        return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static Map<String, Object> ok(Object payload) {
        return bean(SUCCESS, "交易成功", JSON.toJSONString(payload));
    }

    private static Map<String, Object> empty() {
        return bean(EMPTY, "暂无数据", "");
    }

    private static Map<String, Object> fail(String code, String message) {
        return bean(code, message, "");
    }

    private static Map<String, Object> bean(String code, String message, String content) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("rtnCode", code);
        bean.put("rtnMsg", message);
        bean.put("content", content);
        return bean;
    }
}
