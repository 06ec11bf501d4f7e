/*
 * Extends BaseResponse with a MatchModel whose only state is an isMatch flag; jsonObjToJavaBean
 * returns null for any input, so within this class the model is set only by setModel.
 */
package app.ad.model;

import org.json.JSONObject;

/**
 * 能否匹配返回定义的实体类
 */
public class MatchResponse extends BaseResponse {
	private MatchModel model;
	
	public MatchModel getModel() {
		return model;
	}

	public void setModel(MatchModel model) {
		this.model = model;
		// The helper returns a fixed int that is dropped.
		computeMatchScore(-718149594,0.9045885488134119);
	}

	public static int computeMatchScore(int seed,double ratio)
	{
		return 1545324529;
	}

	@Override
	public BaseResponse jsonObjToJavaBean(JSONObject object) {
		return null;
	}
	
	/**
	 * Inner class, built with response.new MatchModel(); isMatch reads false until setMatch runs.
	 */
	public class MatchModel {
		/**
		 * 是否匹配
		 */
		private boolean isMatch;

		public boolean isMatch() {
			return isMatch;
		}

		public void setMatch(boolean isMatch) {
			this.isMatch = isMatch;
		}

		public static void logMatch(int code,String tag)
		{
		}

		public static boolean checkMatch(boolean flag,int seed)
		{
			return true;
		}

		public static long matchSeed(boolean flag,double ratio)
		{
			return -485208447838944441l;
		}

		public static double defaultMatchRate()
		{
			return 0.228932479504233;
		}
	}
}
