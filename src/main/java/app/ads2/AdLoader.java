/*
 * Queues ad load and show requests per placement key and serves them one at a time, sharing a
 * static map of CacheEntry objects across every AdLoader that builds the same key. request and
 * requestWithListener append a PendingRequest to the entry's waiters and call processNext.
 * processNext takes the head request and either uses the cached ad or starts an asynchronous load
 * through that request's AdSource. Each load callback clears the entry's loading flag and calls
 * drain, which re-enters processNext, so the queue keeps moving until it is empty or a load is
 * already running. The static isReady and peekCached read the same map, so callers can check
 * readiness or eCPM without creating a loader.
 */
package app.ads2;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ads.AdCallbacks;
import app.ad.model.EcpmResult;
import app.util3.EcpmInfoUtil;
import app.util3.Logger;
import codec.StringDecoder;

/**
 * 广告加载队列管理器（泛型版本）
 *
 * <p>
 * 功能：管理广告加载和展示的队列，确保同一广告位的广告按顺序处理，
 * 避免重复加载和并发冲突。
 * （泛型版本，可用于任何类型的广告或回调）
 * </p>
 *
 * <p>
 * 核心机制：
 * </p>
 * <ol>
 * <li>每个广告位有独立的缓存和队列</li>
 * <li>缓存有效期为 3000 秒</li>
 * <li>请求按添加顺序依次执行（FIFO 队列），完成后自动处理下一个</li>
 * <li>如果广告已缓存，优先使用缓存</li>
 * <li>使用同步块处理并发访问</li>
 * </ol>
 *
 * @param <TAd>       广告对象泛型类型
 * @param <TListener> 监听器泛型类型
 */
public class AdLoader<TAd, TListener> {

    // 缓存 TTL = 3000 秒
    private static final long CACHE_TTL_SECONDS = 3000;

    /**
     * Log tag for the Logger calls made directly in processNext; the load callbacks build their
     * own tag instead.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 缓存映射：key -> CacheEntry
    // 使用 ConcurrentHashMap 处理并发访问
    private static Map<String, CacheEntry> cache = new ConcurrentHashMap<>();

    // 当前广告位的 key
    private final String key;

    // 停止标志：是否停止处理队列
    private boolean stopped;

    /**
     * 广告提供者接口
     *
     * <p>
     * 设计说明：
     * - load: 只接收 LoadCallback，返回 void（异步）
     * - show: 接收 TListener 参数，明确使用同一个 listener
     * </p>
     */
    public interface AdSource<TAd, TListener> {
        /**
         * 加载广告（异步操作）
         *
         * @param callback 加载回调
         */
        void load(LoadCallback<TAd> callback);

        /**
         * 展示广告
         *
         * @param ad       广告对象
         * @param listener 展示回调（与 load 时使用的是同一个 listener）
         */
        void show(TAd ad, TListener listener);

        /**
         * 快速失败（不展示广告，直接回调失败）
         *
         * @param code     错误码
         * @param message  错误消息
         * @param listener 失败回调（与 load/show 时使用的是同一个 listener）
         */
        void fail(int code, String message, TListener listener);
    }

    /**
     * 加载回调接口
     */
    public interface LoadCallback<TAd> {
        /**
         * 加载成功回调
         *
         * @param spaceId  广告位ID
         * @param ad       广告对象
         */
        void onSuccess2(String spaceId, TAd ad);

        /**
         * 加载失败回调
         *
         * @param errorCode    错误码
         * @param errorMessage 错误消息
         */
        void error(int errorCode, String errorMessage);

    }

    /**
     * @MethodName: AdLoader
     * @Description: 构造函数，创建广告队列管理器
     *               - 生成广告位唯一标识key
     *               - 初始化停止标志
     *               - 为该广告位创建CacheEntry（如果不存在）
     * @param adType   广告类型（用于生成key）
     * @param position 广告位位置（用于生成key）
     * @param transId  广告类型标识（用于生成key）
     */
    public AdLoader(String adType, int position, String transId) {
        // The same adType, position and transId always give the same key, so loaders built from
        // that triple share one queue, one cached ad and one loading flag through the static map.
        key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adType, position, transId);
        stopped = false;
        // Locking the map makes the check and the insert one step among constructors, so two
        // loaders for the same key end up with a single entry; a new entry holds no ad and is
        // stamped with the creation time.
        synchronized (cache) {
            if (!cache.containsKey(key)) {
                cache.put(key, new CacheEntry(null, System.currentTimeMillis()));
            }
        }
    }

    /**
     * 检查缓存是否有效（未过期）
     * 静态方法，可在外部调用，用于快速判断广告是否已缓存
     *
     * @param adType   广告类型
     * @param position 广告位位置
     * @param transId  广告类型标识
     * @return true-缓存有效, false-缓存无效或不存在
     */
    public static boolean isReady(String adType, int position, String transId) {
        // Rebuilds the key with the same format as the constructor, so the lookup hits the entry a
        // loader created for this triple.
        String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adType, position, transId);
        // Uses a 3000 ms margin: an ad stored 2,998 s ago is reported not ready here, while
        // getEntry still keeps it until it is older than 3,000 s.
        if (cache.containsKey(key)) {
            CacheEntry cacheEntry = cache.get(key);
            // 提前 3000 毫秒视为过期
            if (cacheEntry != null && CacheEntry.getAd(cacheEntry) != null && !isExpired(CacheEntry.getTimestamp(cacheEntry), 3000)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Static entry point that the anonymous LoadCallbacks use to re-enter processNext on their
     * loader after a load finishes.
     */
    public static void drain(AdLoader adLoader) {
        adLoader.processNext();
    }

    /**
     * @MethodName: getEntry
     * @Description: 获取缓存条目
     *               对已存在的条目进行过期检查，如果过期则清空广告对象
     * @param k 缓存key
     * @return CacheEntry 缓存条目
     */
    private CacheEntry getEntry(String k) {
        // Relies on the constructor having put an entry for this key, since the code shown here
        // never removes entries from the map.
        CacheEntry e = cache.get(k);
        // 同步块：处理并发访问（使用 CacheEntry 实例作为 lock）
        synchronized(e) {
            // 检查是否过期（3000 秒）
            if (isStale(CacheEntry.getTimestamp(e))) {
                // 如果过期，清空广告但保留等待列表
               CacheEntry.setAd(e, null);
            }
        }
        // An expired entry keeps its waiters and loading flag, so queued requests survive and the
        // next processNext goes to the load branch.
        return e;
    }

    /**
     * 获取缓存广告的 eCPM（如果已缓存且未过期）
     * 静态方法，可在外部调用，用于价格决策
     *
     * @param adType   广告类型
     * @param position 广告位位置
     * @param transId  广告类型标识
     * @return EcpmResult 包含缓存状态和 eCPM
     */
    public static EcpmResult peekCached(String adType, int position, String transId) {
        // 生成缓存key
        String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adType, position, transId);
        // Result stays null unless an unexpired ad exists and is a ValueHolder; a missing key, an
        // expired ad or any other ad type all end as (false, null).
        EcpmResult result = null;

        // 检查是否存在且未过期（提前 3000 毫秒视为过期）
        if (cache.containsKey(key)) {
            CacheEntry cacheEntry = cache.get(key);
            if (cacheEntry != null && CacheEntry.getAd(cacheEntry) != null && !isExpired(CacheEntry.getTimestamp(cacheEntry), 3000)) {
                // EcpmInfoUtil.getInfo takes a ValueHolder, so a cached ad of another type reports
                // no eCPM even when it is ready.
                if (CacheEntry.getAd(cacheEntry) instanceof ValueHolder) {
                    // 获取 eCPM 信息
                    String eCPM = EcpmInfoUtil.getInfo((ValueHolder) CacheEntry.getAd(cacheEntry));
                    result = new EcpmResult(true, eCPM);
                }
            }
        }

        // 未缓存，返回无 eCPM 的失败结果
        if (result == null) {
            result = new EcpmResult(false, null);
        }

        return result;
    }

    /**
     * @MethodName: processNext
     * @Description: 处理下一个加载/展示请求，队列不为空时继续递归处理
     */
    private void processNext() {
        // 获取缓存条目
        CacheEntry entry = getEntry(key);
        Logger.printInfo(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
        // 队列为空，退出
        if (CacheEntry.getWaiters(entry).size() == 0) {
            Logger.printInfo(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            // An empty queue ends the chain of drain calls started by earlier loads.
            return;
        }
        // 队列（FIFO），移除第一个请求
        PendingRequest request = (PendingRequest) CacheEntry.getWaiters(entry).removeFirst();
        // 缓存中有广告，优先使用缓存
        if (CacheEntry.getAd(entry) != null) {
            // An AdResultListener only wants to know an ad is available: it gets onSuccess, the
            // cached ad is left in place for a later show, and the loop moves straight on to the
            // next request.
            if (PendingRequest.getListener(request) instanceof AdCallbacks.AdResultListener) {
                //需要结果
                Logger.printInfo(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                ((AdCallbacks.AdResultListener) PendingRequest.getListener(request)).onSuccess();     // 回调应用层
                //继续下一个请求
                processNext();
                return;
            }else{
                // 不需要结果：直接播放
                Logger.printInfo(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                // 同步块：取出广告对象并清空（作为 lock）
                Object adToShow;
                // Taking and clearing the ad under the entry lock means one show consumes it; if
                // another path has already cleared it, adToShow comes back null.
                synchronized (entry) {
                    adToShow = CacheEntry.getAd(entry);
                    CacheEntry.setAd(entry, null);
                }
                // 检查广告对象是否为空
                if (adToShow == null) {
                    // 广告已失效，将请求放回队列头部（保证 FIFO 顺序）
                    CacheEntry.getWaiters(entry).addFirst(request);
                    // Returns without starting a load; the request waits at the head until a later
                    // request or drain calls processNext again.
                    return;
                }
                // 展示广告（show 方法接收 TListener）
                PendingRequest.getProvider(request).show(adToShow, PendingRequest.getListener(request));
                // After the show, the cache is empty, so the code below either skips the refill
                // when stopped or starts a background load to refill the entry.
                Logger.printInfo(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            
            //由于缓存中广告已被使用，缓存协管器该新建一个广告了
            if(stopped){
                // 已停止，跳过加载，继续下一个请求
                processNext() ;
            }else{
                // 设置加载中标志，防止并发加载
                entry.setLoading(true);
                
                // 加载广告（load 方法只接收 LoadCallback，异步操作）
                PendingRequest.getProvider(request).load(new LoadCallback<TAd>() {
                    // This refill load serves no queued request; on success it only updates the
                    // entry and then drains the queue.
                    @Override
                    public void onSuccess2(String spaceId, TAd ad) {
                        // 清除加载中标志（请求完成，允许下一次加载）
                        entry.setLoading(false);  
                        // 检查广告是否不可用
                        if (AdUtils.isValid(ad)) {
                            // 不缓存该广告，继续处理队列
                            Logger.printInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})));
                            // When AdUtils.isValid returns true, the loaded ad is dropped instead
                            // of cached and the queue continues.
                            drain(AdLoader.this);
                        } else {
                            // 缓存加载的广告，更新时间戳（作为缓存时间标记）
                            CacheEntry.setAd(entry, ad);
                            // A new timestamp restarts the TTL, so this ad becomes stale in
                            // getEntry once it is more than 3,000,000 ms old.
                            CacheEntry.setTimestamp(entry, System.currentTimeMillis());
                            Logger.printInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                            //继续处理队列
                            drain(AdLoader.this);
                        }
                    }

                    // A failed refill is only logged, because the show has already gone to the
                    // request's own listener.
                    @Override
                    public void error(int errorCode, String errorMessage) {
                        // 清除加载中标志（请求完成，允许下一次加载）
                        entry.setLoading(false);
                        Logger.printInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}),errorMessage));
                        //继续处理队列
                        drain(AdLoader.this);
                    }
                });
            }
        }else{
            //缓存中没有广告，直接加载
            // 设置加载中标志，防止并发加载
            synchronized (entry) {
                // Checking and setting loading in one synchronized block lets a single caller
                // start a load for this key; any other request goes back to the head and waits for
                // that load's drain.
                if (CacheEntry.isLoading(entry)) {
                    // 正在加载中，将请求放回队列头部，等待当前加载完成
                    CacheEntry.getWaiters(entry).addFirst(request);
                    Logger.printInfo(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    // Returning here is safe because the running load's callback calls drain,
                    // which picks this request up again.
                    return;
                }
                entry.setLoading(true);
            }
            // 加载广告
            Logger.printInfo(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            // load 方法只接收 LoadCallback，异步操作
            PendingRequest.getProvider(request).load(new LoadCallback<TAd>() {
                        // The callback captures request, so the listener that waited in the queue
                        // is the one that receives the load result.
                        @Override
                        public void onSuccess2(String spaceId, TAd ad) {
                            // 清除加载中标志（请求完成，允许下一次加载）
                            entry.setLoading(false); 
                            // When isValid returns true, the ad is not cached and this request
                            // fails with code -1, through onError for result listeners or
                            // provider.fail for show requests.
                            if (AdUtils.isValid(ad)) {
                                String errorMessageText = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (PendingRequest.getListener(request) instanceof AdCallbacks.AdResultListener) {
                                    //需要结果
                                    ((AdCallbacks.AdResultListener) PendingRequest.getListener(request)).onError(-1, errorMessageText);
                                }else{
                                    // 不需要结果
                                    PendingRequest.getProvider(request).fail(-1, errorMessageText, PendingRequest.getListener(request));
                                }
                                Logger.printInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMessageText);
                                //继续处理队列
                                drain(AdLoader.this);
                            } else {
                                // 缓存广告和更新时间戳（作为广告加载完成时间）
                                CacheEntry.setAd(entry, ad);
                                // Caches the ad with a fresh timestamp before deciding how to
                                // answer the request.
                                CacheEntry.setTimestamp(entry, System.currentTimeMillis());
                                // A result listener gets onSuccess and the ad stays cached; a show
                                // request goes back to the head, so the following drain finds the
                                // cached ad and shows it in the cached-ad branch.
                                if (PendingRequest.getListener(request) instanceof AdCallbacks.AdResultListener) {
                                    //需要结果
                                    ((AdCallbacks.AdResultListener) PendingRequest.getListener(request)).onSuccess();     // 回调应用层
                                }else{//不需要结果
                                    //将请求放回队列头部，由下一轮处理展示
                                    CacheEntry.getWaiters(entry).addFirst(request);
                                }
                                Logger.printInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,StringDecoder.decode(new byte[]{}, new byte[]{})));
                                //继续处理队列
                                drain(AdLoader.this);
                            }
                        }

                        // Passes the provider's code and message unchanged to the listener,
                        // through onError or provider.fail, then drains; only this request fails,
                        // and the next one finds no ad and no load running, so it starts a fresh
                        // load.
                        @Override
                        public void error(int errorCode, String errorMessage) {
                            // 清除加载中标志（请求完成，允许下一次加载）
                            entry.setLoading(false);
                            if (PendingRequest.getListener(request) instanceof AdCallbacks.AdResultListener) {
                                //需要结果：失败直接返回错误，继续下一个请求
                                ((AdCallbacks.AdResultListener) PendingRequest.getListener(request)).onError(errorCode, errorMessage);
                            }else{
                                // 不需要结果
                                PendingRequest.getProvider(request).fail(errorCode, errorMessage, PendingRequest.getListener(request));
                            }
                            // 都回调应用层（通过 listener）
                            Logger.printInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,StringDecoder.decode(new byte[]{}, new byte[]{}),errorMessage));
                            //处理下一个请求
                            drain(AdLoader.this);
                        }
                    }
            );
        }

    }

    /**
     * Static accessor for a loader's key, the formatted adType, position and transId string.
     */
    public static String getKey(AdLoader adLoader) {
        return adLoader.key;
    }

    /**
     * @MethodName: isExpired
     * @Description: 判断广告是否过期（超过 CACHE_TTL_SECONDS 减去提前量）
     * @param timestamp 时间戳
     * @param margin    提前量（毫秒）
     * 
     * @return boolean true：已过期，false：未过期
     */
    private static boolean isExpired(long timestamp, int margin) {
        // Worked example: with a margin of 0, an ad stored at time t counts as expired once now -
        // t is more than 3,000,000 ms; with a margin of 3000, the cutoff is 2,997,000 ms.
        return System.currentTimeMillis() - timestamp > CACHE_TTL_SECONDS * 1000 - margin;
    }

    /**
     * 判断缓存是否过期（无提前量）
     *
     * <p>
     * 用于决定是否需要清空广告对象
     * </p>
     *
     * @param timestamp 时间戳
     * @return true-已过期, false-未过期
     */
    private static boolean isStale(long timestamp) {
        // Used by getEntry, so the ad is cleared only when it is past the full TTL.
        return isExpired(timestamp, 0) ;
    }

    /**
     * 请求广告（异步操作）
     *
     * <p>
     * 请求会被加入等待队列，随后处理队列
     * </p>
     *
     * @param provider 广告提供者
     * @param listener 广告监听器（load 和 show 使用同一个 listener）
     */
    public void request(AdSource<TAd, TListener> provider, TListener listener) {
        // 创建请求对象
        PendingRequest pending = new PendingRequest(provider, listener);
        // getEntry runs the expiry check before queuing, so a stale ad is cleared before
        // processNext chooses between the cached and load branches.
        CacheEntry entry = getEntry(key);

        // 加入等待队列（右侧，FIFO）
        CacheEntry.getWaiters(entry).addLast(pending);
        // 递归处理队列中的请求
        processNext();
    }

    /**
     * 请求广告并提供结果回调（异步操作）
     *
     * <p>该方法使用 AdResultListener（带 onSuccess/onError），内部会将其包装为
     * PendingRequest 的 listener。</p>
     *
     * @param provider 广告请求提供者
     * @param listener 请求结果回调（success/failure）
     */
    public void requestWithListener(AdSource<TAd, TListener> provider, AdCallbacks.AdResultListener listener) {
        // 创建请求对象
        PendingRequest pending = new PendingRequest(provider, listener);
        // The AdResultListener becomes the request's listener, so processNext routes this request
        // only through the onSuccess and onError branches and never calls show for it.
        CacheEntry entry = getEntry(key);

        // 加入等待队列（右侧，FIFO）
        CacheEntry.getWaiters(entry).addLast(pending);
        // 递归处理队列中的请求
        processNext();
    }

    /**
     * @MethodName: stop
     * @Description: 停止加载，防止“自动加载下一条广告”
     */
    public void stop() {
        // Affects only the refill load after a cached ad is shown; loads started for queued
        // requests with no cached ad still run.
        stopped = true;
    }

    // 以下方法仅返回固定值，无副作用
    public static long noopStamp(boolean flag, String text, float ratio) {
        // Returns a constant and ignores its arguments.
        return 2394695007659498419L;
    }

    /**
     * Returns a constant.
     */
    public static double noopRatio() {
        return 0.25786119294570686;
    }

    /**
     * Returns a constant.
     */
    public static double noopScale() {
        return 0.036985370008346896;
    }

    /**
     * Returns a constant and ignores its argument.
     */
    public static long noopSeed(float ratio) {
        return 1083600064230590145L;
    }

    /**
     * Always returns true.
     */
    public static boolean noopCheck() {
        return true;
    }

    /**
     * @ClassName: CacheEntry
     * @Description: 缓存条目内部类，存储每个广告位的广告对象和等待队列
     * @param <TAd> 广告对象泛型类型
     */
    public static class CacheEntry<TAd> {
        /**
         * Holds null when nothing is cached, after a show has taken the ad, or once getEntry finds
         * the ad stale.
         */
        private TAd ad;  
        private long timestamp;    // 缓存时间戳（创建或成功加载时）
        private boolean loading;    // 加载中标志（防止重复加载）
        /**
         * New requests join the tail; processNext takes from the head and puts requests back at
         * the head to keep their order.
         */
        private final LinkedList<PendingRequest> waiters;
        public CacheEntry(TAd ad, long timestamp) {
            this.ad = ad;
            this.timestamp = timestamp;
            this.loading = false;
            this.waiters = new LinkedList<>();
        }
        public static boolean isLoading(CacheEntry entry) {
            return entry.loading;
        }
        /**
         * Accepts any Object and returns the value it stored, because callers work with the raw
         * CacheEntry type.
         */
        public static Object setAd(CacheEntry entry, Object ad) {
            entry.ad = ad;
            return ad;
        }
        public static long setTimestamp(CacheEntry entry, long timestamp) {
            entry.timestamp = timestamp;
            return timestamp;
        }
        public static long getTimestamp(CacheEntry entry) {
            return entry.timestamp;
        }
        public static LinkedList getWaiters(CacheEntry entry) {
            return entry.waiters;
        }
        public static Object getAd(CacheEntry entry) {
            return entry.ad;
        }
        /**
         * Instance setter, unlike the static accessors; the load callbacks call it without taking
         * the entry lock.
         */
        public void setLoading(boolean loading) {
            this.loading = loading;
        }
        /**
         * Returns an empty string and ignores its arguments.
         */
        public static String noopLabel(int code, float ratio, double weight) {
            return "";
        }
    }

    /**
     * 待处理的请求
     * @ClassName: PendingRequest
     * @Description: 请求对象内部类，封装单次广告请求信息
     */
    public static class PendingRequest {
        /**
         * Raw AdSource, so load, show and fail accept the ad and listener as plain Object.
         */
        private final AdSource provider;
        private final Object listener;  // 监听器（load 和 show 使用同一个 listener）
        public PendingRequest(AdSource provider, Object listener) {
            this.listener = listener;
            this.provider = provider;
        }
        public static AdSource getProvider(PendingRequest request) {
            return request.provider;
        }
        public static Object getListener(PendingRequest request) {
            return request.listener;
        }
        /**
         * Returns a constant.
         */
        public static double noopValue() {
            return 0.28288595873658917;
        }
    }
}
