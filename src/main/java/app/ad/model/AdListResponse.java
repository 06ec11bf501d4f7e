/*
 * Stores one ad-list reply: a message, an integer status, a QTime value and a list of QfqAdInfo
 * entries, each giving one ad's banner, content, title, type, link and pixel size. Setters assign
 * values as passed and getters return them unchanged, while the static helpers some setters call
 * return fixed values that are not kept.
 */
package app.ad.model;

import java.io.Serializable;
import java.util.List;

/**
 * 广告请求返回的实体数据
 */
public class AdListResponse {
	
	private String message;
	
	/**
	 * Getter hands out the same list reference, so callers that modify it change this response;
	 * null until setModel runs.
	 */
	private List<QfqAdInfo> model;
	
	private int QTime;
	
	private int status;
	
	public String getMessage() {
		return message;
	}

	public List<QfqAdInfo> getModel() {
		return model;
	}
	
	public int getQTime() {
		return QTime;
	}
	
	public int getStatus() {
		return status;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setModel(List<QfqAdInfo> model) {
		this.model = model;
		buildAdListLabel(0.7499251598587378);
	}

	public void setQTime(int time) {
		QTime = time;
		buildAdListLabel(0.15799486007497265);
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public static String buildAdListLabel(double ratio)
	{
		return "mfmure";
	}

/**
 * Inner class, so an instance needs an enclosing response, as in response.new QfqAdInfo().
 */
public class QfqAdInfo implements Serializable {
		
		private String banner;
		
		private String content;
		
		/**
		 * Height and width default to 0 until set.
		 */
		private int height;
		
		private String title;
		
		private int type;
		
		private String url;
		
		private int width;
		
		public String getBanner() {
			return banner;
		}

		public String getContent() {
			return content;
		}

		public int getHeight() {
			return height;
		}

		public String getTitle() {
			return title;
		}

		public int getType() {
			return type;
		}

		public String getUrl() {
			return url;
		}

		public int getWidth() {
			return width;
		}
		
		public void setBanner(String banner) {
			this.banner = banner;
			buildBannerLabel("imemge",-186477878);
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setHeight(int height) {
			this.height = height;
			computeAdScore(1170629657,0.6015304f,true,true);
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setType(int type) {
			this.type = type;
		}

		public void setUrl(String url) {
			this.url = url;
			computeAdScore(-1880436044,0.978356f,true,true);
		}

		public void setWidth(int width) {
			this.width = width;
		}

		/**
		 * Returns the same double for any arguments.
		 */
		public static double computeAdScore(int seed,float weight,boolean first,boolean second)
		{
			return 0.9098893034475899;
		}

		public static String buildBannerLabel(String tag,int seed)
		{
			return "yva";
		}
	}
	
}
