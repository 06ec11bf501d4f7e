package video;

import ads.adapter.RewardAdLoader;

/**
 * A reward-video listener that ignores every event; a caller overrides the ones it handles.
 */
public class SimpleVideoListener implements RewardAdLoader.RewardListener {
    @Override
    public void onAdShow(String id) {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onDownloadFinished() {
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onInstalled() {
    }

    @Override
    public void onRewardVerify() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onFailure(int code, String msg) {
    }

    @Override
    public void onAdStatus(String msg) {
    }
}
