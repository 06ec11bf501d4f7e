/*
 * Extends BaseResponse with a QfqUserInfoModel holding a user id, a new-member flag and a time
 * string. No code here assigns model and jsonObjToJavaBean returns null, so getModel returns null
 * unless the field is filled reflectively.
 */
package app.ad.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 用户信息获取返回的数据实体
 */
public class UserInfoResponse extends BaseResponse {
	private QfqUserInfoModel model;
	
	public QfqUserInfoModel getModel() {
		return model;
	}

	/**
	 * Returns false on every call.
	 */
	public static boolean isPrivacyAccepted()
	{
		return false;
	}

	public static long generateUserSeed(float weight)
	{
		return -907001528336871643l;
	}

	public static String buildUserTag(long stamp,float weight)
	{
		return "iptvdiph";
	}

	@Override
	public BaseResponse jsonObjToJavaBean(JSONObject object) {
		return null;
	}
	
	/**
	 * Inner class, created from a response as response.new QfqUserInfoModel(); time is kept as a
	 * String, not parsed.
	 */
	public class QfqUserInfoModel implements Serializable {
		
		private String id;
		
		/**
		 * Defaults to false until setNewMember is called.
		 */
		private boolean isNewMember;
		
		private String time;
		
		public String getId() {
			return id;
		}

		public String getTime() {
			return time;
		}

		public boolean isNewMember() {
			return isNewMember;
		}

		public void setId(String id) {
			this.id = id;
			checkUserFlag(0.21890152f,"nsmnqoeder",true);
		}

		public void setNewMember(boolean isNewMember) {
			this.isNewMember = isNewMember;
			computeTimestamp(0.5991219893439224,1257686173);
		}

		public void setTime(String time) {
			this.time = time;
			checkUserFlag(0.9823155f,"druewjdvrb",false);
		}

		public static long computeTimestamp(double ratio,int seed)
		{
			return 5817176049860787175l;
		}

		public static boolean checkUserFlag(float weight,String tag,boolean flag)
		{
			return true;
		}

		public static float computeMemberScore(int seed,boolean flag)
		{
			return 0.72846144f;
		}
	}
}
