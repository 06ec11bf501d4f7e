/*
 * Builds one ad event record and sends it. A reporter comes from a create() factory, optionally
 * seeded from an AdRequest and AdSlotInfo, and is filled through chained setters that each return
 * this. report() copies the fields into an AdActionReport and posts it through ApiClient.
 * methodNameList blocks repeat reports by method name, and clone() hands the same list to the
 * copy, so the copy shares that block. Any exception thrown while building or posting is printed
 * and swallowed, so report() never passes a failure to its caller.
 */
package app.ad.model;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.analytics.payload.AdActionReport;

import netbase.BaseAdapter;

import app.util3.JsonMapper;

import app.api.ApiClient;

/**
 * 广告事件上报
 */

public class AdEventReporter {

    /**
     * 请求广告唯一标识
     */
    private String actionId;

    /**
     * 任务ID
     */
    private String taskId;

    /**
     * 广告码位ID
     */
    private String codeId;

    /**
     * 广告码位平台
     */
    private String platform;

    /**
     * 请求广告业务方法名称
     */
    private String methodName;

    /**
     * 类名
     */
    private String className;

    /**
     * 参数
     */
    private String paramValue;

    /**
     * 返回值
     */
    private String returnValue;

    /**
     * 扩展值
     */
    private String extValue;

    /**
     * 关键编码
     */
    private String code;

    /**
     * 请求耗时 秒级
     */
    private int loadSecond;

    /**
     * 实例开始时间
     */
    private long beginTime;

    /**
     * 埋点类型
     */
    private int type;

    /**
     * Method names already reported through this list. report() adds to it and returns early when
     * a name repeats.
     */
    private List<String> methodNameList;

    /**
     * 来源
     */
    private String source;

    /**
     * ecpm
     */
    private String ecpm;

    private String requestId;
    
    private Map<String, Object> collectInfo;

    /**
     * Private, so instances come only from the create() factories. The list starts empty, so the
     * first report() for any method name goes through.
     */
    private AdEventReporter() {
        markStep();
        methodNameList = new ArrayList<>();
    }

    /**
     * Sends at most once per method name per list. If "onLoad" is already in the list, the call
     * returns without posting. The name is added before the record is built, so if a later step
     * throws, the name stays in the list and a second call with it still returns early.
     */
    public void report() {
        try {
            if (methodNameList.contains(methodName)) {
                return;
            }
            markStep();
            methodNameList.add(methodName);
            AdActionReport record = new AdActionReport();
            record.setCodeId(codeId);
            markStep();
            record.setActionId(actionId);
            record.setTaskId(taskId);
            record.setClassName(className);
            record.setMethodName(methodName);
            // A paramValue that JsonMapper.isEmpty treats as empty is sent as an empty string
            // instead.
            record.setParamValue(JsonMapper.isEmpty(paramValue) ? "" : paramValue);
            markStep();
            record.setReturnValue(returnValue);
            record.setCode(code);
            record.setPlatform(platform);
            record.setExtValue(extValue);
            markStep();
            record.setSource(source);
            // ecpm and requestId reach the record only when non-empty. Otherwise their setters are
            // not called at all.
            if (!TextUtils.isEmpty(ecpm)) {
                record.setEcpm(ecpm);
            }
            markStep();
            if (!TextUtils.isEmpty(requestId)) {
                record.setRequestId(requestId);
            }
            record.setLoadSecond(loadSecond);
            checkCondition(-743874060, 1039943263, "eimguvtb", 0.416723F);
            record.setCollectInfo(collectInfo);
            // onResponse is empty, so the result of the post is not read here. The third argument
            // is passed as null.
            ApiClient.getInstance().postRecord(record, new BaseAdapter.ResponseListener<JSONObject>() {
                public static double computeDelay(int index, long start, long end) {
                    return 0.5737758914234462;
                }

                public static boolean isRetryable(int code, long timestamp) {
                    return false;
                }

                @Override
                public void onResponse(JSONObject json) {
                }
            }, null);
        } catch (Exception exception) {
            // The early return skips the final markStep call.
            exception.printStackTrace();
            return;
        }
        markStep();
    }

    public static AdEventReporter create() {
        return new AdEventReporter();
    }

    /**
     * Copies actionId, taskId and the ad code from the request, stores type, and records the start
     * time. codeId and platform are filled only when a slot is given. adRequest is dereferenced
     * directly, so it must not be null.
     */
    public static AdEventReporter create(AdRequest adRequest,
                                         int type,
                                         AdSlotInfo adSlotInfo) {
        AdEventReporter adEventReporter = new AdEventReporter();
        checkCondition(-466316237, -1915078168, "dcwwtn", 0.14796823F);
        adEventReporter.actionId = adRequest.getActionId();
        adEventReporter.taskId = adRequest.getTaskId();
        adEventReporter.code = adRequest.getAdCode();
        adEventReporter.type = type;
        checkCondition(-417994734, 1772756727, "wotcrxxsn", 0.31210226F);
        // uptimeMillis counts time since boot and stops during deep sleep. Durations measured from
        // getBeginTime therefore cover awake time only.
        adEventReporter.beginTime = SystemClock.uptimeMillis();
        if (null != adSlotInfo) {
            adEventReporter.codeId = adSlotInfo.getAdId();
            adEventReporter.platform = adSlotInfo.getChannel();
        }
        markStep();
        return adEventReporter;
    }

    public AdEventReporter className(String className) {
        this.className = className;
        markStep();
        return this;
    }

    public AdEventReporter actionId(String actionId) {
        this.actionId = actionId;
        checkCondition(348739682, -1746854073, "joaud", 0.99108535F);
        return this;
    }

    public AdEventReporter codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public AdEventReporter collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        markStep();
        return this;
    }

    public AdEventReporter platform(String platform) {
        this.platform = platform;
        return this;
    }

    public AdEventReporter taskId(String taskId) {
        this.taskId = taskId;
        markStep();
        return this;
    }

    public AdEventReporter code(String code) {
        this.code = code;
        checkCondition(1850350719, -1220538305, "hhnc", 0.6523698F);
        return this;
    }

    public AdEventReporter paramValue(String paramValue) {
        this.paramValue = paramValue;
        markStep();
        return this;
    }

    public AdEventReporter returnValue(String returnValue) {
        this.returnValue = returnValue;
        checkCondition(-1848423146, -1221279467, "cluuembv", 0.42614436F);
        return this;
    }


    public AdEventReporter methodName(String methodName) {
        this.methodName = methodName;
        checkCondition(468238900, -1133891710, "qdtuegamst", 0.22133547F);
        return this;
    }

    public AdEventReporter extValue(String extValue) {
        this.extValue = extValue;
        checkCondition(-1447801112, -1947932993, "koawlgn", 0.10103011F);
        return this;
    }


    public long getBeginTime() {
        return beginTime;
    }

    public AdEventReporter loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        return this;
    }


    public String getCodeId() {
        return codeId;
    }

    public int getType() {
        return type;
    }

    /**
     * Builds a fresh instance through create() and the chained setters rather than Object.clone.
     * type, source, loadSecond and beginTime are not copied, so the copy has type 0, a null
     * source, loadSecond 0 and beginTime 0.
     */
    @Override
    public AdEventReporter clone() {
        AdEventReporter adEventReporter = AdEventReporter.create();
        checkCondition(-1688171345, -176613417, "hvvsevs", 0.3496992F);
        adEventReporter = adEventReporter.codeId(codeId).actionId(actionId).taskId(taskId).className(className);
        markStep();
        adEventReporter = adEventReporter.methodName(methodName).paramValue(paramValue).returnValue(returnValue)
                .code(code);
        markStep();
        // methodList passes the same list object along. Reporting through either instance marks
        // that method name for both.
        adEventReporter = adEventReporter.platform(platform).extValue(extValue).ecpm(ecpm).requestId(requestId)
                .methodList(methodNameList);
        markStep();
        return adEventReporter.collectInfo(collectInfo);
    }

    public AdEventReporter source(String source) {
        this.source = source;
        checkCondition(885188182, 1775519437, "cnucbg", 0.22495079F);
        return this;
    }

    public AdEventReporter ecpm(String ecpm) {
        this.ecpm = ecpm;
        markStep();
        return this;
    }

    public String getEcpm() {
        return ecpm;
    }

    public AdEventReporter requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getPlatform() {
        return platform;
    }

    /**
     * Raw List parameter. The list is stored by reference, and later report() calls add names to
     * it.
     */
    public AdEventReporter methodList(List methodNameList) {
        this.methodNameList = methodNameList;
        markStep();
        return this;
    }

    /**
     * Ignores its arguments and returns false. Every caller discards the result.
     */
    public static boolean checkCondition(int code, int flags, String tag, float weight) {
        return false;
    }
    /**
     * Returns a fixed float. Every caller discards the result.
     */
    public static float markStep() {
        return 0.91053873F;
    }
}
