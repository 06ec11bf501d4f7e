package lib.ad.api.config.model;

/**
 * Stand-in for the maker's ad library's policy settings (not served). AppConfig only carries it into
 * the ad request (AdRequest.setSettings); nothing reads members of it.
 */
public class TdPolicy {
}
