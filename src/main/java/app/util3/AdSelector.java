/*
 * Chooses the slot id, channel and render type for an ad request from the remote ad configuration
 * held by AdSdkManager. getAd is the main entry: it tries fixed splash settings, then media info,
 * then a model platform when switchTo is 1, then a position matched by code, and otherwise global
 * union flags and per-type priority rules. A channel comes either from a newPriority list walked
 * in order through an index saved in AdConfigStore, or from a weighted random draw over priority
 * weights. Slot values holding several ids are split and one is chosen by a stored per-channel
 * index. Show counts for ad types 4 and 5 are kept in the default MMKV store.
 */
package app.util3;

import ad.init.AdSdkManager;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import app.ad.model.AdConfigResult;
import app.ad.model.AdSlotInfo;
import app.ad.model.MediaInfo;
import app.ad.model.RewardSettings;
import app.codec.StringDecoder;

import static app.codec.StringDecoder.decode;
import static app.util3.AdUtils.isNullOrEmpty;

/**
 * Only static helpers with no fields; the state that lasts between calls lives in MMKV and
 * AdConfigStore under keys built from a constant prefix, the channel and the ad type.
 */
public class AdSelector {


    
    /**
     * Maps the channel to that position's own slot value and render type, with multi-id values
     * resolved through resolveValue. If the channel equals none of the constants, adSlotId stays
     * null and the method returns null.
     */
    private static AdSlotInfo buildPositionAd(AdConfigResult.PositionBean position, String channel, int adType) {
        String adSlotId = null;
        int renderType = 0;

        // The branches are tried in order and only the first constant that equals channel is used.
        if (decode(new byte[]{}, new byte[]{}).equals(channel)) {
            adSlotId = resolveValue(channel, position.getCsj(), adType);
            marker();
            renderType = position.getCsjRenderType();
        } else if (decode(new byte[]{}, new byte[]{}).equals(channel)) {
            adSlotId = resolveValue(channel, position.getGdt(), adType);
            renderType = position.getGdtRenderType();
        } else if (decode(new byte[]{}, new byte[]{}).equals(channel)) {
            // This branch reads no render type, so a slot from it keeps the initial render type 0.
            marker();
            adSlotId = resolveValue(channel, position.getDk(), adType);
        } else if (decode(new byte[]{}, new byte[]{}).equals(channel)) {
            adSlotId = resolveValue(channel, position.getOfficial(), adType);
            renderType = position.getOfficialRenderType();
        } else if (decode(new byte[]{}, new byte[]{}).equals(channel)) {
            marker();
            adSlotId = resolveValue(channel, position.getKs(), adType);
            renderType = position.getKsRenderType();
        } else if (decode(new byte[]{}, new byte[]{}).equals(channel)) {
            adSlotId = resolveValue(channel, position.getOw(), adType);
            marker();
            renderType = position.getOwRenderType();
        }

        AdSlotInfo result = null;
        // A null id, from an unknown channel or an empty position value, gives no slot at all
        // rather than a slot with a null id.
        if (adSlotId != null) {
            result = new AdSlotInfo(adSlotId, channel, renderType);
            marker();
            if (!isNullOrEmpty(position.getBoardName())) {
                result.setAdModuleName(position.getBoardName());
            }
            if (!isNullOrEmpty(position.getBoardToken())) {
                result.setAdModule(position.getBoardToken());
            }
            marker();
            if (!isNullOrEmpty(position.getDesc())) {
                result.setDesc(position.getDesc());
            }
        }
        marker();
        return result;
    }

    /**
     * Picks uniformly among the platform channels that differ from excludeChannel and equal one of
     * three fixed constants. An empty excludeChannel returns null even when candidates exist.
     */
    public static String pickRandomChannel(String excludeChannel) {
        if (isNullOrEmpty(excludeChannel)) {
            marker();
            return null;
        }
        List<String> candidates = getAvailableChannels(excludeChannel);
        // Also empty when the config or its platform list is missing, because getAvailableChannels
        // returns an empty list then.
        if (candidates.size() == 0) {
            marker();
            return null;
        }
        // The list is non-empty here, which pickRandomElement needs since Random.nextInt(0)
        // throws.
        return pickRandomElement(candidates);
    }

    /**
     * Only types 4 and 5 are counted; other types are ignored without writing anything.
     */
    public static void increaseShowCount(int adType) {
        if (adType == 5 || adType == 4) {
            String key = decode(new byte[]{}, new byte[]{}) + adType;
            marker();
            // MMKV's decodeInt gives 0 for a missing key, so the first call stores 1.
            int count = getShowCount(adType);
            // A negative stored count is written back unchanged instead of being increased.
            if (count >= 0) {
                count++;
            }
            marker();
            MMKV.defaultMMKV().encode(key, count);
        }
    }
    /**
     * Other types give -1 without reading storage. The key is built the same way as in
     * increaseShowCount, so the two must stay in step.
     */
    public static int getShowCount(int adType) {
        if (!(adType == 5 || adType == 4)) {
            marker();
            return -1;
        }
        marker();
        String key = decode(new byte[]{}, new byte[]{}) + adType;
        return MMKV.defaultMMKV().decodeInt(key);
    }

    /**
     * Returns the saved segment index that resolveValue uses to pick one id from a multi-id value;
     * an empty channel gives 0 without reading storage.
     */
    private static int readStoredIndex(String channel, int adType) {
        if (isNullOrEmpty(channel)) {
            marker();
            return 0;
        }
        // For example channel "abc" and type 4 give the prefix followed by "abc4".
        String key = decode(new byte[]{}, new byte[]{}) + channel + adType;
        marker();
        return AdConfigStore.readInt(key);
    }
    /**
     * Uses the first platform whose channel equals a fixed constant and builds a slot from that
     * platform's value for the requested type. The slot is labelled with the local channel
     * constant, not with platform.getChannel().
     */
    public static AdSlotInfo getModelAd(int adType) {
        String channel = decode(new byte[]{}, new byte[]{});

        AdConfigResult.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        AdSlotInfo result = null;
        marker();
        if (config != null) {
            List<AdConfigResult.PlatformBean> platforms = config.getPlatform();
            if (platforms != null && !platforms.isEmpty()) {
                for (AdConfigResult.PlatformBean platform : platforms) {
                    marker();
                    if (decode(new byte[]{}, new byte[]{}).equals(platform.getChannel())) {
                        // Type 6 and any value outside 0 to 5 and 7 match no case, so the loop
                        // still stops at this platform but result stays null.
                        switch (adType) {
                            case 0: {
                                // The id can be null when the platform value is empty; a slot is
                                // still built with it.
                                result = new AdSlotInfo(resolveValue(channel, platform.getFeed(), adType), channel, platform.getFeedRenderType());
                                break;
                            }
                            case 1: {
                                result = new AdSlotInfo(resolveValue(channel, platform.getSplash(), adType), channel, platform.getSplashRenderType());
                                marker();
                                break;
                            }
                            case 2: {
                                marker();
                                result = new AdSlotInfo(resolveValue(channel, platform.getBanner(), adType), channel, platform.getBannerRenderType());
                                break;
                            }
                            case 3: {
                                result = new AdSlotInfo(resolveValue(channel, platform.getInteraction(), adType), channel, platform.getInteractionRenderType());
                                break;
                            }
                            case 4: {
                                result = new AdSlotInfo(resolveValue(channel, platform.getReward(), adType), channel, platform.getRewardRenderType());
                                marker();
                                break;
                            }
                            case 5: {
                                result = new AdSlotInfo(resolveValue(channel, platform.getFullscreen(), adType), channel, platform.getFullscreenRenderType());
                                marker();
                                break;
                            }
                            case 7: {
                                result = new AdSlotInfo(resolveValue(channel, platform.getInteractionfull(), adType), channel, platform.getInteractionfullRenderType());
                                break;
                            }
                        }
                        marker();
                        // Only the first matching platform is used; later entries with the same
                        // channel are never looked at.
                        break;
                    }
                    marker();
                }
            }
        }

        // The source is set only on a built slot; getAd later sets the source again.
        if (result != null) {
            result.setSource(decode(new byte[]{}, new byte[]{}));
        }
        marker();
        return result;
    }

    /**
     * A type counts as enabled only when its flag is positive; unknown types, including 6, give
     * false. enable must not be null, and both callers in getAd check that first.
     */
    private static boolean isTypeEnabled(int adType, AdConfigResult.UnitedEnable enable) {
        boolean enabled = false;
        marker();
        switch (adType) {
            case 0:
                if (enable.getFeedEnable() > 0) {
                    enabled = true;
                }
                break;
            case 1:
                if (enable.getSplashEnable() > 0) {
                    enabled = true;
                }
                break;
            case 2:
                marker();
                if (enable.getBannerEnable() > 0) {
                    enabled = true;
                }
                break;
            case 3:
                if (enable.getInteractionEnable() > 0) {
                    enabled = true;
                }
                marker();
                break;
            case 4:
                if (enable.getRewardEnable() > 0) {
                    enabled = true;
                }
                break;
            case 5:
                marker();
                if (enable.getFullscreenEnable() > 0) {
                    enabled = true;
                }
                break;
            case 7:
                if (enable.getInteractionfullEnable() > 0) {
                    enabled = true;
                }
                break;
            default:
                marker();
                break;
        }
        marker();
        return enabled;
    }

    /**
     * When the position has priority2020 weights, a channel is drawn from them and mapped to the
     * position's own slot value. A position without them falls back to the global per-type rules
     * in getPriorityAd.
     */
    private static AdSlotInfo buildPriorityAd(AdConfigResult.PositionBean position, int adType) {
        marker();
        AdSlotInfo result = null;
        AdConfigResult.PriorityBean priority2020 = position.getPriority2020();
        marker();
        if (priority2020 != null) {
            HashMap<String, String> weights = buildWeightMap(priority2020);
            marker();
            // An empty weight map, which occurs when every weight is negative, makes channel null.
            String channel = pickWeightedKey(weights);
            String adSlotId = null;
            int renderType = 0;
            // A drawn channel equal to none of these five constants leaves adSlotId null, which
            // sends it to the platform-level lookup below.
            if (channel != null) {
                if (channel.equals(decode(new byte[]{}, new byte[]{}))) {
                    marker();
                    adSlotId = resolveValue(channel, position.getCsj(), adType);
                    renderType = position.getCsjRenderType();
                } else if (channel.equals(decode(new byte[]{}, new byte[]{}))) {
                    adSlotId = resolveValue(channel, position.getGdt(), adType);
                    marker();
                    renderType = position.getGdtRenderType();
                } else if (channel.equals(decode(new byte[]{}, new byte[]{}))) {
                    renderType = position.getOfficialRenderType();
                    adSlotId = resolveValue(channel, position.getOfficial(), adType);
                } else if (channel.equals(decode(new byte[]{}, new byte[]{}))) {
                    marker();
                    renderType = position.getKsRenderType();
                    adSlotId = resolveValue(channel, position.getKs(), adType);
                } else if (channel.equals(decode(new byte[]{}, new byte[]{}))) {
                    renderType = position.getOwRenderType();
                    marker();
                    adSlotId = resolveValue(channel, position.getOw(), adType);
                }
            }
            // For these two channel constants a slot is built even with a null adSlotId, so the
            // platform-level lookup never runs for them.
            if (channel != null && (channel.equals(decode(new byte[]{}, new byte[]{}))
                    || channel.equals(decode(new byte[]{}, new byte[]{})))) {
                result = new AdSlotInfo(adSlotId, channel, renderType);
                marker();
            } else if (adSlotId == null) {
                // With a null channel no platform channel equals it, so getPlatformAd returns
                // null.
                result = getPlatformAd(channel, adType);
            } else {
                result = new AdSlotInfo(adSlotId, channel, renderType);
                marker();
            }
        } else {
            result = getPriorityAd(adType);
        }
        marker();
        // Board fields are copied only when a result exists and the board name is non-empty; the
        // token and desc are then each copied only if they are non-empty.
        if (!isNullOrEmpty(position.getBoardName()) && result != null) {
            if (!isNullOrEmpty(position.getBoardName())) {
                result.setAdModuleName(position.getBoardName());
                marker();
            }
            if (!isNullOrEmpty(position.getBoardToken())) {
                marker();
                result.setAdModule(position.getBoardToken());
            }
            if (!isNullOrEmpty(position.getDesc())) {
                result.setDesc(position.getDesc());
            }
        }
        return result;
    }

    /**
     * Builds a slot from the first platform whose channel equals the argument, using that
     * platform's value and render type for the type. getAdConfig must be non-null here because it
     * is dereferenced without a check; the callers check it beforehand.
     */
    private static AdSlotInfo getPlatformAd(String channel, int adType) {
        marker();
        AdConfigResult.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        List<AdConfigResult.PlatformBean> platforms = config.getPlatform();
        AdSlotInfo result = null;
        if (platforms == null || platforms.size() <= 0) {
            return result;
        }
        AdConfigResult.PlatformBean platformBean;

        // The scan ends with platformBean null when no channel matches, and the switch below is
        // then skipped.
        Iterator<AdConfigResult.PlatformBean> it1 = platforms.iterator();
        while(true){
            if (!it1.hasNext()) {
                platformBean = null;
                break;
            }
            platformBean = it1.next();
            marker();
            // Platform channels must be non-null, since equals is called on them.
            if(platformBean.getChannel().equals(channel)){
                break;
            }
        }

        marker();
        if (platformBean != null) {
            // Type 6 and other unknown types leave result null.
            switch (adType) {
                case 0:
                    result = new AdSlotInfo(resolveValue(channel, platformBean.getFeed(), adType), channel, platformBean.getFeedRenderType());
                    marker();
                    break;
                case 1:
                    result = new AdSlotInfo(resolveValue(channel, platformBean.getSplash(), adType), channel, platformBean.getSplashRenderType());
                    marker();
                    break;
                case 2:
                    result = new AdSlotInfo(resolveValue(channel, platformBean.getBanner(), adType), channel, platformBean.getBannerRenderType());
                    break;
                case 3:
                    result = new AdSlotInfo(resolveValue(channel, platformBean.getInteraction(), adType), channel, platformBean.getInteractionRenderType());
                    marker();
                    break;
                case 4:
                    result = new AdSlotInfo(resolveValue(channel, platformBean.getReward(), adType), channel, platformBean.getRewardRenderType());
                    marker();
                    break;
                case 5:
                    result = new AdSlotInfo(resolveValue(channel, platformBean.getFullscreen(), adType), channel, platformBean.getFullscreenRenderType());
                    marker();
                    break;
                case 7:
                    result = new AdSlotInfo(resolveValue(channel, platformBean.getInteractionfull(), adType), channel, platformBean.getInteractionfullRenderType());
                    marker();
                    break;
                default:{
                }
            }
        }
        marker();
        return result;
    }

    /**
     * Only type 1 gives a slot, taken from the reward settings' splash value with render type 1.
     * Whenever reward settings exist, a slot is returned for type 1 whatever that value holds,
     * which ends getAd's search at once.
     */
    public static AdSlotInfo getFixedSplashAd(int adType) {

        RewardSettings rewardSettings = AdSdkManager.getInstance().getRewardSettings();
        marker();
        if (rewardSettings == null) {
            return null;
        }
        AdSlotInfo result = null;
        marker();
        switch (adType) {
            case 1:
                result = new AdSlotInfo(rewardSettings.getSplash(), decode(new byte[]{}, new byte[]{}), 1);
                break;
            default:{
                marker();
            }
        }
        return result;
    }


    /**
     * Only native type 0 is served. The position must match by code and itself have type 0, and
     * then its union slot for a fixed source constant is returned.
     */
    public static AdSlotInfo getPositionAd(String position, int adType) {
        if (adType != 0) {
            marker();
            return null;
        }
        AdConfigResult.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config == null) {
            return null;
        }
        // findPositionBean returns null for a null or empty position list or when no code matches.
        AdConfigResult.PositionBean match = findPositionBean(AdSdkManager.getInstance().getAdConfig().getPosition(), position);
        marker();
        if (match != null) {
            if (match.getType() == 0) {
                marker();
                return getUnAd(match, decode(new byte[]{}, new byte[]{}));
            }
        }
        return null;
    }

    
    /**
     * Returns the platform-level slot for the type from the first platform whose channel equals
     * the argument, always with render type 0. An empty value for the type, an unknown type or no
     * matching platform gives null.
     */
    public static AdSlotInfo getFallbackAd(int adType, String channel) {
        marker();

        AdSlotInfo result = null;
        AdConfigResult.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        AdConfigResult.PlatformBean platformBean = null;
        if (config != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null) {
            marker();
            if (AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                Iterator<AdConfigResult.PlatformBean> iterator = AdSdkManager.getInstance().getAdConfig().getPlatform().iterator();
                // The do-while keeps advancing until a channel matches or the iterator runs out,
                // leaving platformBean null in the latter case.
                do {
                    if (!iterator.hasNext()) {
                        platformBean = null;
                        break;
                    }
                    platformBean = iterator.next();
                } while (!platformBean.getChannel().equals(channel));
                marker();
            }
        }

        marker();
        if (platformBean != null) {


            if (adType == 4) {
                marker();
                if (!isNullOrEmpty(platformBean.getReward()))
                    result = new AdSlotInfo(platformBean.getReward(), channel, 0);

            } else if (adType == 0) {
                marker();
                if (!isNullOrEmpty(platformBean.getFeed()))
                    result = new AdSlotInfo(platformBean.getFeed(), channel, 0);

            } else if (adType == 3) {
                marker();
                if (!isNullOrEmpty(platformBean.getInteraction()))
                    result = new AdSlotInfo(platformBean.getInteraction(), channel, 0);

            } else if (adType == 5) {
                marker();
                if (!isNullOrEmpty(platformBean.getFullscreen()))
                    result = new AdSlotInfo(platformBean.getFullscreen(), channel, 0);

            } else if (adType == 1) {
                marker();
                if (!isNullOrEmpty(platformBean.getSplash()))
                    result = new AdSlotInfo(platformBean.getSplash(), channel, 0);

            } else if (adType == 2) {
                marker();
                if (!isNullOrEmpty(platformBean.getBanner()))
                    result = new AdSlotInfo(platformBean.getBanner(), channel, 0);

            } else if (adType == 7) {
                marker();
                if (!isNullOrEmpty(platformBean.getInteractionfull()))
                    result = new AdSlotInfo(platformBean.getInteractionfull(), channel, 0);
            }
        }
        marker();
        return result;
    }

    /**
     * Looks up the position by adValueId and reads the provider's probability and style from its
     * originalities. The style is then returned with that probability, else 0. getAdConfig must be
     * non-null here, and so must the originalities of a matched position when the provider equals
     * a constant.
     */
    public static int getOriginalityStyle(String adValueId, String provider) {
        marker();
        int probability = 0;
        int style = 0;
        AdConfigResult.PositionBean match = findPositionBean(AdSdkManager.getInstance().getAdConfig().getPosition(), adValueId);
        if (match != null) {
            marker();
            // A null provider or one matching no constant leaves probability 0, so the method
            // returns 0.
            if (provider != null) {
                marker();
                if (provider.equals(decode(new byte[]{}, new byte[]{}))) {
                    probability = match.getOriginalities().getCsj();
                    style = match.getOriginalities().getCsjStyle();
                } else if (provider.equals(decode(new byte[]{}, new byte[]{}))) {
                    marker();
                    probability = match.getOriginalities().getGdt();
                    style = match.getOriginalities().getGdtStyle();
                } else if (provider.equals(decode(new byte[]{}, new byte[]{}))) {
                    probability = match.getOriginalities().getDk();
                    style = match.getOriginalities().getDkStyle();
                } else if (provider.equals(decode(new byte[]{}, new byte[]{}))) {
                    marker();
                    probability = match.getOriginalities().getOfficial();
                    style = match.getOriginalities().getOfficialStyle();
                } else if (provider.equals(decode(new byte[]{}, new byte[]{}))) {
                    probability = match.getOriginalities().getTo();
                    style = match.getOriginalities().getToStyle();
                } else if (provider.equals(decode(new byte[]{}, new byte[]{}))) {
                    marker();
                    probability = match.getOriginalities().getKs();
                    style = match.getOriginalities().getKsStyle();
                } else if (provider.equals(decode(new byte[]{}, new byte[]{}))) {
                    marker();
                    probability = match.getOriginalities().getOw();
                    style = match.getOriginalities().getOwStyle();
                }
                marker();
            }
        }
        marker();
        // probability is a percentage chance of using the configured style
        if (probability > 0) {
            // (int)(Math.random() * 100) is 0 to 99. With probability 30 the style wins for values
            // 0 to 29, 30 chances in 100, and 100 or more always wins.
            if (probability > (int) (Math.random() * 100)) {
                marker();
                return style;
            } else {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Walks priority.getNewPriority in order, one entry per call, keeping the next index under
     * storageKey. Example with [1, 2]: the first call reads 0, returns the name for code 1 and
     * stores 1; the second returns the name for code 2 and stores 2; later calls return null while
     * the stored index stays at 2 or more, so the caller falls back to weights.
     */
    private static String nextPriorityChannel(AdConfigResult.PriorityBean priority, String storageKey) {
        marker();
        if (priority.getNewPriority() != null && priority.getNewPriority().length > 0) {
            int total = priority.getNewPriority().length;
            marker();
            int index = AdConfigStore.readInt(storageKey);
            if (index < total) {
                marker();
                // An unknown code gives a null name, yet the index is still advanced, so that call
                // falls back to weights and the next call moves on.
                String channel = getChannelName(priority.getNewPriority()[index]);
                marker();
                AdConfigStore.writeInt(storageKey, index + 1);
                return channel;
            }
        }
        return null;
    }
    /**
     * Collects platform channels that differ from exclude and equal one of three fixed constants.
     * A missing config or an empty platform list gives an empty list.
     */
    private static List<String> getAvailableChannels(String exclude) {
        List<String> serialized = new ArrayList<String>();
        marker();
        if (AdSdkManager.getInstance().getAdConfig() == null
                || AdSdkManager.getInstance().getAdConfig().getPlatform() == null
                || AdSdkManager.getInstance().getAdConfig().getPlatform().size() <= 0) {
            return serialized;
        }
        marker();
        for (AdConfigResult.PlatformBean candidate : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
            if (candidate.getChannel().equals(exclude)) {
            } else {
                marker();
                if (!candidate.getChannel().equals(decode(new byte[]{}, new byte[]{}))
                        && !candidate.getChannel().equals(decode(new byte[]{}, new byte[]{}))
                        && !candidate.getChannel().equals(decode(new byte[]{}, new byte[]{}))) {
                    
                } else {
                    marker();
                    // A channel listed twice in the config is added twice, doubling its chance in
                    // pickRandomElement.
                    serialized.add(candidate.getChannel());
                }
            }
        }
        return serialized;
    }

    /**
     * values must be non-empty, since Random.nextInt(0) throws; the only caller checks the size
     * first.
     */
    private static String pickRandomElement(List<String> values) {
        if (values.size() == 1) {
            return values.get(0);
        }
        // nextInt(size) returns 0 to size-1, so the index check below passes for every roll.
        int roll = new Random().nextInt(values.size());
        marker();
        if (roll < values.size()) {
            return values.get(roll);
        }
        marker();
        return null;
    }
    
    /**
     * Selects the union slot id for the source platform: one constant reads top_un, another reads
     * csj_un, and any other source gives null. Render type is 0, and the board fields are copied
     * only when they are non-empty.
     */
    public static AdSlotInfo getUnAd(AdConfigResult.PositionBean position, String sourcePlatform) {
        if (isNullOrEmpty(sourcePlatform)) {
            marker();
            return null;
        }
        String slotId = null;
        if (sourcePlatform.equals(decode(new byte[]{}, new byte[]{}))) {
            marker();
            slotId = position.getTop_un();
        } else if (sourcePlatform.equals(decode(new byte[]{}, new byte[]{}))) {
            slotId = position.getCsj_un();
        }
        marker();
        AdSlotInfo result = null;
        // A position whose union field is empty gives null even when its enable flag is set, and
        // getAd then tries no other source for that position.
        if (!isNullOrEmpty(slotId)) {
            result = new AdSlotInfo(slotId, sourcePlatform, 0);
            if (!isNullOrEmpty(position.getBoardName())) {
                marker();
                result.setAdModuleName(position.getBoardName());
            }
            if (!isNullOrEmpty(position.getBoardToken())) {
                marker();
                result.setAdModule(position.getBoardToken());
            }
            if (!isNullOrEmpty(position.getDesc())) {
                result.setDesc(position.getDesc());
            }
        }
        marker();
        return result;
    }

    /**
     * Builds channel-to-weight strings for pickWeightedKey. If any weight is positive, only the
     * positive weights go in. Otherwise each channel with weight exactly 0 gets a default weight
     * constant and negative ones are left out; if all weights are negative the map is empty.
     */
    private static HashMap<String, String> buildWeightMap(AdConfigResult.PriorityBean priority) {
        HashMap<String, String> weights = new HashMap<String, String>();
        if (priority.getCsj() > 0 || priority.getGdt() > 0) {
        } else {
            marker();
            if (priority.getDk() <= 0 && priority.getOfficial() <= 0 && priority.getTo() <= 0 && priority.getKs() <= 0) {
                marker();
                // no positive weight at all: every non-negative channel gets a default weight
                if (priority.getOw() <= 0) {
                    // Every weight is 0 or less in this branch, so >= 0 picks exactly the
                    // zero-weight channels.
                    if (priority.getCsj() >= 0) {
                        marker();
                        // The default weight value must parse as an integer, because
                        // pickWeightedKey passes it to Integer.parseInt.
                        weights.put(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
                    }
                    if (priority.getGdt() >= 0) {
                        weights.put(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
                    }
                    marker();
                    if (priority.getDk() >= 0) {
                        weights.put(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
                    }
                    if (priority.getOfficial() >= 0) {
                        marker();
                        weights.put(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
                    }
                    if (priority.getTo() >= 0) {
                        weights.put(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
                    }
                    if (priority.getKs() >= 0) {
                        marker();
                        weights.put(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
                    }
                    if (priority.getOw() >= 0) {
                        weights.put(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
                    }
                    marker();
                    return weights;
                }
            }
        }
        // Reached only when at least one weight is positive. For example csj 3, gdt 0 and ks 2
        // give two entries with "3" and "2", and the zero-weight channel cannot be drawn.
        if (priority.getCsj() > 0) {
            weights.put(decode(new byte[]{}, new byte[]{}), String.valueOf(priority.getCsj()));
        }
        marker();
        if (priority.getGdt() > 0) {
            weights.put(decode(new byte[]{}, new byte[]{}), String.valueOf(priority.getGdt()));
        }
        if (priority.getDk() > 0) {
            marker();
            weights.put(decode(new byte[]{}, new byte[]{}), String.valueOf(priority.getDk()));
        }
        if (priority.getOfficial() > 0) {
            weights.put(decode(new byte[]{}, new byte[]{}), String.valueOf(priority.getOfficial()));
        }
        marker();
        if (priority.getTo() > 0) {
            weights.put(decode(new byte[]{}, new byte[]{}), String.valueOf(priority.getTo()));
        }
        if (priority.getKs() > 0) {
            marker();
            weights.put(decode(new byte[]{}, new byte[]{}), String.valueOf(priority.getKs()));
        }
        if (priority.getOw() > 0) {
            weights.put(decode(new byte[]{}, new byte[]{}), String.valueOf(priority.getOw()));
        }
        marker();
        return weights;
    }

    
    /**
     * Turns a numeric newPriority code into a channel constant; only codes 1, 2, 3, 4, 5, 8 and 10
     * are known, and any other code gives null.
     */
    private static String getChannelName(int type) {
        String channel;
        switch (type) {
            case 1:
                marker();
                channel = decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                channel = decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                marker();
                channel = decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                channel = decode(new byte[]{}, new byte[]{});
                marker();
                break;
            case 5:
                channel = decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                marker();
                channel = decode(new byte[]{}, new byte[]{});
                break;
            case 10:
                channel = decode(new byte[]{}, new byte[]{});
                marker();
                break;
            default:{
                channel = null;
            }
        }
        return channel;
    }

    /**
     * Returns the first position whose code equals intentCode, or null. Each position's code must
     * be non-null, while a null intentCode simply never matches.
     */
    private static AdConfigResult.PositionBean findPositionBean(List<AdConfigResult.PositionBean> positions, String intentCode) {
        if (positions != null && positions.size() > 0) {
            Iterator<AdConfigResult.PositionBean> iterator = positions.iterator();
            
            AdConfigResult.PositionBean match;
            do {
                if (!iterator.hasNext()) {
                    return null;
                }
                match = iterator.next();
                marker();
            } while (!match.getCode().equals(intentCode));
            return match;
        }
        return null;
    }

    /**
     * An empty platform or a missing config gives null. A matching position uses its own
     * per-channel slot, and otherwise the platform-level slot for that channel is used.
     */
    public static AdSlotInfo getAdByPosition(String position, String platform, int adType) {
        if (TextUtils.isEmpty(platform)) {
            marker();
            return null;
        }
        marker();
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }
        AdConfigResult.PositionBean match = findPositionBean(AdSdkManager.getInstance().getAdConfig().getPosition(), position);
        AdSlotInfo result = null;
        if (match != null) {
            marker();
            result = buildPositionAd(match, platform, adType);
        } else {
            result = getPlatformAd(platform, adType);
        }
        marker();
        return result;
    }

    /**
     * Returns the id of the first platform whose channel equals the argument; no config, no
     * platforms or no match gives null.
     */
    public static String getPlatformId(String platform) {
        marker();
        String identifier = null;
        if (AdSdkManager.getInstance().getAdConfig() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            marker();
            Iterator<AdConfigResult.PlatformBean> iterator = AdSdkManager.getInstance().getAdConfig().getPlatform().iterator();
            do {
                if (!iterator.hasNext()) {
                    marker();
                    return null;
                }
                AdConfigResult.PlatformBean bean = iterator.next();
                if (bean.getChannel().equals(platform)) {
                    identifier = bean.getId();
                    marker();
                    return identifier;
                }
            } while (true);
        } else {
            marker();
        }
        return identifier;
    }

    
    /**
     * Applies the global priority rule for the type: the newPriority list first, then a weighted
     * draw, then the platform-level slot for the chosen channel. No rule for the type gives null.
     * getAdConfig must be non-null because it is dereferenced without a check.
     */
    private static AdSlotInfo getPriorityAd(int adType) {
        marker();
        AdSlotInfo result = null;
        AdConfigResult.PriorityBean priority = findPriorityBean(AdSdkManager.getInstance().getAdConfig().getPriority(), adType);
        if (priority != null) {
            marker();
            // The key includes the ad type, so each type walks its own newPriority list
            // independently.
            String storageKey = decode(new byte[]{}, new byte[]{}) + adType;
            String channel = nextPriorityChannel(priority, storageKey);
            if (channel == null) {
                marker();
                channel = pickWeightedKey(buildWeightMap(priority));
            }
            marker();
            // An empty channel string is treated like null and gives no slot.
            if (channel != null && !channel.equals("")) {
                result = getPlatformAd(channel, adType);
            }
        }
        return result;
    }
    
    /**
     * The first rule whose type equals adType wins; a null or empty list gives null.
     */
    private static AdConfigResult.PriorityBean findPriorityBean(List<AdConfigResult.PriorityBean> priorities, int adType) {
        if (priorities != null && priorities.size() > 0) {
            marker();
            for (AdConfigResult.PriorityBean single : priorities) {
                if (single.getType() == adType) {
                    return single;
                }
                marker();
            }
        }
        return null;
    }

    
    
    /**
     * Each stage returns as soon as it yields a slot, so the order fixes precedence: fixed splash,
     * media info, the model platform, then position rules or global rules. A missing config stops
     * the search only after the first two stages.
     */
    public static AdSlotInfo getAd(String targetId, int adType) {

        AdSlotInfo result = null;
        result = getFixedSplashAd(adType);
        
        marker();
        if (result != null) {
            return result;
        }
        marker();
        result = getMediaAd(adType);
        if (result != null) {
            return result;
        }
        marker();
        AdConfigResult.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config == null) {
            return null;
        }
        marker();
        // With switchTo 1 a model slot beats every position and priority rule; the source set
        // inside getModelAd is replaced here.
        if (config.getSwitchTo() == 1) {
            result = getModelAd(adType);
            if (result != null) {
                marker();
                result.setSource(decode(new byte[]{}, new byte[]{}));
                return result;
            }
        }

        
        marker();
        AdConfigResult.PositionBean match = findPositionBean(AdSdkManager.getInstance().getAdConfig().getPosition(), targetId);
        marker();
        if (match != null) {
            // For a matched position the flags are checked in order, top_un first then csj_un, and
            // a null union slot is returned as is without a priority fallback.
            if (match.getTop_unEnable() > 0) {
                result = getUnAd(match, decode(new byte[]{}, new byte[]{}));
            } else {
                marker();
                if (match.getCsj_unEnable() > 0) {
                    result = getUnAd(match, decode(new byte[]{}, new byte[]{}));
                } else {
                    marker();

                    // This falls back to global priority rules only when the position has no
                    // priority2020.
                    result = buildPriorityAd(match, adType);
                }
            }
        } else {
            marker();
            // When the top_un flag object exists, the csj_un object is never consulted, even if
            // top_un disables this type.
            if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                    if (isTypeEnabled(adType, AdSdkManager.getInstance().getAdConfig().getTop_unEnable())) {
                        marker();
                        result = getFallbackAd(adType, decode(new byte[]{}, new byte[]{}));
                    }
                marker();
            } else if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                
                AdConfigResult.UnitedEnable unEnable = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable();
                marker();
                if (isTypeEnabled(adType, unEnable)) {
                    result = getFallbackAd(adType, decode(new byte[]{}, new byte[]{}));
                }
            }
            marker();
            
            // Global priority rules are the last resort, reached only when no position matched the
            // target id.
            if (result == null) {
                result = getPriorityAd(adType);
            }
        }
        marker();
        return result;
    }
    
    // A value holding several ids is split and one entry is chosen by the stored index
    private static String resolveValue(String label, String raw, int adType) {
        // Null or empty values give null, which makes buildPositionAd return no slot.
        if (AdUtils.isNullOrEmpty(raw)) {
            marker();
            return null;
        }
        // A value without the separator constant is returned unchanged and no stored index is
        // read; the split below uses its own pattern constant.
        if (!raw.contains(StringDecoder.decode(new byte[]{ 120 }, new byte[]{}))) {
            marker();
            return raw;
        }
        List<String> segments = Arrays.asList(raw.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
        marker();
        // String.split drops trailing empty strings, so a value made only of separators can give
        // an empty list and then null.
        if (segments.size() <= 0) {
            marker();
            return null;
        }
        marker();
        // Nothing here advances the index; it is only read. With three segments a stored index of
        // 1 picks the second, 7 is clamped to the last and -2 becomes 0 and picks the first.
        int stored = readStoredIndex(label, adType);
        if (stored < 0) {
            stored = 0;
        }
        marker();
        return stored >= segments.size() ? segments.get(segments.size() - 1) : segments.get(stored);
    }
    /**
     * Types 1 and 4 give a slot from the media info with render type equal to the type; other
     * types give null. A slot is built for these types whatever the media value holds, and getAd
     * returns it before the config is looked at.
     */
    public static AdSlotInfo getMediaAd(int adType) {

        MediaInfo mediaInfo = AdSdkManager.getInstance().getMediaInfo();

        if (mediaInfo == null) {
            marker();
            return null;
        }
        AdSlotInfo result = null;
        switch (adType) {
            case 1:
                result = new AdSlotInfo(mediaInfo.getSplash(), decode(new byte[]{}, new byte[]{}), 1);
                marker();
                break;
            case 4:
                marker();
                result = new AdSlotInfo(mediaInfo.getReward(), decode(new byte[]{}, new byte[]{}), 4);
                break;
            default:{
            }
        }
        return result;
    }

    
    // Each key is repeated (weight + 1) times, then one entry is drawn at random
    public static String pickWeightedKey(Map<String, String> weights) {
        // Example: weights a "2" and b "0" give buckets a, a, a, b, so a is drawn 3 times in 4. An
        // empty map gives null, and HashMap order does not change the odds.
        marker();
        String key = null;
        if (weights.size() > 0) {
            Set<String> keys = weights.keySet();
            List<String> buckets = new ArrayList<String>();
            for (String candidate : keys) {
                marker();
                String weight = weights.get(candidate);
                // A null weight throws NullPointerException, and a non-numeric one throws
                // NumberFormatException from parseInt.
                Objects.requireNonNull(weight);
                int repeat = Integer.parseInt(weight);
                // A weight of -1 or less adds no bucket; if every key has such a weight the list
                // is empty and nextInt(0) throws IllegalArgumentException.
                for (int k = 0; k <= repeat; k++) {
                    buckets.add(candidate);
                }
                marker();
            }
            int roll = new Random().nextInt(buckets.size());
            marker();
            key = buckets.get(roll);
        }
        return key;
    }

    // Returns a constant; has no effect on the callers
    public static long marker() {
        return 6993142915751276429L;
    }
}
