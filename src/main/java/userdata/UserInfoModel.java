package userdata;

/**
 * The signed-in user as the user service publishes it to observers: login state, balance and VIP level.
 */
public class UserInfoModel {
    public int loginStatus;
    public double balance;
    public int vipLevel;
}
