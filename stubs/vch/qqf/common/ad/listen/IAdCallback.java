package vch.qqf.common.ad.listen;

/** Callbacks of the maker's ad calls that take an {@link vch.qqf.common.ad.AdConfig}. */
public interface IAdCallback {

    interface IVideoCallback {
        void onResponse(boolean success, String callbackId);

        void onVideoShow(String callbackId);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    interface IInteractionAdCallback {
        void onResponse(boolean success, String msg);

        void onAdShow(String id);

        void onAdClicked();

        void onSkip();
    }
}
