/*
 * Wraps an AdContext built in the constructor and exposes it as one facade. Most methods delegate
 * to it, and the getters read its public status, placementId, layer, orientation and volume fields
 * directly. Extras go through the engine's adapter field, and the view setters check the view's
 * runtime type first.
 */
package ad.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.zk.adengine.lk_view.g;
import com.zk.adengine.lk_view.m;

import engine.AdSettings;
import engine.BitmapFrame;
import engine.ViewRequest;

import store.BaseAdapter;

public class AdViewManager {

	public AdContext adEngine;

	public AdViewManager(Context context, AdSettings adSettings) {
		adEngine = new AdContext(context, adSettings);
	}

	public void setViewBitmap(View view, String id, Bitmap bitmap) {
		// instanceof already rejects null; a view of any other type is ignored without error.
		if (view == null || !(view instanceof g)) {
			return;
		}
		g parentView = (g) view;
		parentView.Ҕ(id, bitmap);
	}
	
	public int getStatus() {
		return adEngine.status;
	}

	public View createView(String layerId, ViewRequest request) {
		return adEngine.createView(layerId, request);
	}

	public void setDisplayMode(int layout) {
		adEngine.setDisplayMode(layout);
	}

	public String getPlacementId() {
		return adEngine.placementId;
	}

	public void setViewText(View view, String text) {
		if (view == null || !(view instanceof m)) {
			return;
		}
		m v = (m) view;
		v.c(text);
	}

	public void pause() {
		adEngine.pause();
	}

	public void resume() {
		adEngine.resume();
	}

	public View findView(String id) {
		return adEngine.findView(id);
	}
	
	public void setOrientation(int orientation) {
		adEngine.setOrientation(orientation);
	}

	/**
	 * Returns null when the engine has no adapter.
	 */
	public String getExtra(String key) {
		BaseAdapter adapter = adEngine.adapter;
		if (adapter != null) {
			return adapter.getString(key);
		}
		return null;
	}

	public float getFloat(String key) {
		return adEngine.getFloat(key);
	}

	public int getLayer() {
		return this.adEngine.layer;
	}

	/**
	 * With no adapter, the value is silently discarded.
	 */
	public void putExtra(String key, String value) {
		BaseAdapter adapter = adEngine.adapter;
		if (adapter != null) {
			adapter.putString(key, value);
		}
	}

	public int getOrientation() {
		return this.adEngine.orientation;
	}

	public void setMuted(boolean mute) {
		this.adEngine.setMuted(mute);
	}

	public float getVolume() {
		return this.adEngine.volume;
	}

	public void setListener(BitmapFrame onAdEventListener) {
		this.adEngine.setListener(onAdEventListener);
	}

	public void destroy() {
		this.adEngine.destroy();
	}
}
