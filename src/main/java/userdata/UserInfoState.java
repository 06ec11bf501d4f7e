package userdata;

/**
 * The user service's copy of the user centre's user; vipLevel above 0 means VIP.
 */
public class UserInfoState {
    public String name;
    public String mobile;
    public int wechatBound;
    public int alipayBound;
    public String idCard;
    public String time;
    public String userId;
    public String icon;
    public String nickname;
    public String shareCode;
    public boolean newMember;
    public int vipLevel;

    public boolean isVip() {
        return vipLevel > 0;
    }
}
