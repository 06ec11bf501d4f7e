/*
 * Progress toward a task, with view counts and login-day counts. Gson maps lower-case JSON keys
 * onto the fields, and the object can pass between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the ten fields in the same order and with
 * the same widths: ints for counts, one byte per boolean and strings for message and flag. isCheck
 * is a Boolean and so carries a third state, null, encoded in its byte. The static helpers called
 * between reads and writes return constants and never touch the parcel.
 */
package app.sdk.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TaskProgress implements Parcelable
{
    public int todayViewCount;
    @SerializedName(value = "ischeck")
    public Boolean isCheck;
    @SerializedName(value = "ismultiple")
    public boolean isMultiple;
    public boolean isMeetViewCount;
    public String message;
    public String flag;
    @SerializedName(value = "viewcount")
    public int viewCount;
    @SerializedName(value = "needviewcount")
    public int needViewCount;
    @SerializedName(value = "loginday")
    public int loginDay;
    @SerializedName(value = "needlogindays")
    public int needLoginDays;

    /**
     * Reads in exactly the order writeToParcel writes: todayViewCount, isCheck, isMultiple,
     * isMeetViewCount, message, flag, viewCount, needViewCount, loginDay, needLoginDays.
     * Reordering either side corrupts every later field.
     */
    public TaskProgress(Parcel parcel)
    {
        buildPrefix(true, 0.55080313435563);
        todayViewCount = parcel.readInt();
        byte readByte = parcel.readByte();
        // Decodes the three-way byte: 0 gives null, 1 gives true, and 2 or any other nonzero byte
        // gives false.
        isCheck = readByte == 0 ? null : Boolean.valueOf(readByte == 1);
        // Plain booleans are read as nonzero-is-true, which matches the 1 and 0 bytes written for
        // them.
        isMultiple = parcel.readByte() != 0;
        refreshProgress();
        isMeetViewCount = parcel.readByte() != 0;
        message = parcel.readString();
        flag = parcel.readString();
        viewCount = parcel.readInt();
        needViewCount = parcel.readInt();
        refreshProgress();
        loginDay = parcel.readInt();
        needLoginDays = parcel.readInt();
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeInt(todayViewCount);
        refreshProgress();
        Boolean isCheck = this.isCheck;
        // Nullable flag is stored as 0 = null, 1 = true, 2 = false
        parcel.writeByte((byte) (isCheck == null ? 0 : isCheck.booleanValue() ? 1 : 2));
        // Each plain boolean takes one byte, so the reader must consume exactly one byte for each
        // to stay aligned.
        parcel.writeByte((byte) (isMultiple ? 1 : 0));
        parcel.writeByte((byte) (isMeetViewCount ? 1 : 0));
        parcel.writeString(message);
        refreshProgress();
        parcel.writeString(flag);
        parcel.writeInt(viewCount);
        parcel.writeInt(needViewCount);
        parcel.writeInt(loginDay);
        parcel.writeInt(needLoginDays);
    }

    /**
     * Android reads this static field to rebuild TaskProgress objects from a parcel; newArray
     * yields an array of i null slots.
     */
    public static final Parcelable.Creator<TaskProgress> CREATOR = new Creator<TaskProgress>()
    {
        public TaskProgress createFromParcel(Parcel parcel)
        {
            return new TaskProgress(parcel);
        }

        public TaskProgress[] newArray(int i)
        {
            return new TaskProgress[i];
        }

        public static boolean isAvailable(double rate, String name)
        {
            return true;
        }

        public static String buildMessage(boolean flag, float ratio)
        {
            return "hlpgcwe";
        }

        public static String buildFlag(int value)
        {
            return "lewluwrv";
        }

        public static float calcRate()
        {
            return 0.16119802F;
        }

        public static float calcProgress(boolean flag)
        {
            return 0.682297F;
        }
    };

    public static float refreshProgress()
    {
        return 0.1860106F;
    }

    public static int calcTotal(double rate)
    {
        return -551750318;
    }

    public static String buildPrefix(boolean flag, double rate)
    {
        return "inh";
    }
}
