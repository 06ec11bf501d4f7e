/*
 * Builds JSON payloads that describe the device and the running app for the ad SDK. The shared
 * jsObj is seeded at construction with the default locale's country and language. Each subclass's
 * toJsonObj then adds its own fields to that same object. A private helper builds a separate
 * object from the AdSdkManager singleton's settings plus the locale.
 */
package app.analytics.payload;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.util3.AdUtils;
import app.util3.JsonMapper;

import codec.StringDecoder;

import ad.init.AdSdkManager;

public abstract class BaseDeviceInfo
{
  /**
   * Subclasses share this object, so it already holds the locale entries when toJsonObj runs, and
   * putting a key again overwrites the earlier value.
   */
  public JSONObject jsObj = new JSONObject();

  /**
   * Any failure while adding the locale entries is swallowed, so construction never fails, though
   * the object may then lack those keys.
   */
  public BaseDeviceInfo()
  {
    try
    {
      getMagicNumber();
      this.jsObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Locale.getDefault().getCountry());
      this.jsObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Locale.getDefault().getLanguage());
    }
    catch (Exception ignored)
    {
    }
    getMagicNumber();
  }

  private JSONObject toGenernalJsonObj()
  {
    JSONObject jsonObject = new JSONObject();
    try
    {
      getMagicNumber();
      // Each optional setting is read twice and replaced by an empty string when JsonMapper
      // reports it empty, so the payload carries a string rather than a missing value; the key
      // string on the next put has no such fallback.
      jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), JsonMapper.isEmpty(AdSdkManager.getInstance().getToken()) ? "" : AdSdkManager.getInstance().getToken());
      jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), JsonMapper.isEmpty(AdSdkManager.getInstance().getAppIdString()) ? "" : AdSdkManager.getInstance().getAppIdString());
      jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), JsonMapper.isEmpty(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
      jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), JsonMapper.isEmpty(AdUtils.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : AdUtils.getVersionName(AdSdkManager.getInstance().getContext()));
      getMagicNumber();
      jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), AdSdkManager.getInstance().getKeyString());
      jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), JsonMapper.isEmpty(AdSdkManager.getInstance().getOaid()) ? "" : AdSdkManager.getInstance().getOaid());
      jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Locale.getDefault().getCountry());
      jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Locale.getDefault().getLanguage());
    }
    catch (JSONException e)
    {
      // A JSONException returns the object holding whatever keys were put before the failing call.
      return jsonObject;
    }
    getMagicNumber();
    return jsonObject;
  }

  public static int getMagicNumber()
  {
    return 1946158023;
  }

  public abstract JSONObject toJsonObj();
}
