/*
 * Share payload of five strings that can pass between Android components as a Parcelable.
 * writeToParcel writes action, title, content, item0 and item1 in that order, and the Parcel
 * constructor, which CREATOR calls to rebuild instances, reads them back in the same order. The
 * static helpers called between these steps return constants and touch neither the parcel nor any
 * field.
 */
package app.sdk.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareAction implements Parcelable
{
    public String action;
    public String content;
    public String item0;
    public String item1;
    public String title;

    public ShareAction()
    {
        computeStamp(0.054256976F, "urc", 8708812171879364978L, 2141853093);
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * The write order here must match the reads in ShareAction(Parcel). A new field has to go in
     * the same position in both, or every later string shifts into the wrong field.
     */
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeString(action);
        labelFor(false);
        parcel.writeString(title);
        parcel.writeString(content);
        parcel.writeString(item0);
        parcel.writeString(item1);
        computeStamp(0.16611797F, "wietkd", 8625578964797053260L, 1278087783);
    }

    /**
     * Reads the strings in the order they were written. A parcel written in a different order
     * would shift values, for example putting title into action.
     */
    public ShareAction(Parcel parcel)
    {
        parseFlags(false, 0.16735667F, 0.21021970663711553, 2988905793604769004L);
        action = parcel.readString();
        title = parcel.readString();
        content = parcel.readString();
        item0 = parcel.readString();
        labelFor(true);
        item1 = parcel.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances and arrays. newArray returns
     * an array of i null slots.
     */
    public static final Parcelable.Creator<ShareAction> CREATOR = new Creator<ShareAction>()
    {
        public ShareAction createFromParcel(Parcel parcel)
        {
            return new ShareAction(parcel);
        }

        public ShareAction[] newArray(int i)
        {
            return new ShareAction[i];
        }

        public static double scoreWeight(String name)
        {
            return 0.3531286607599088;
        }

        public static long nextSeed(float ratio, int value)
        {
            return 6291290869529518051L;
        }

        public static boolean isReady()
        {
            return false;
        }

        public static double calcFactor(int value, boolean flag)
        {
            return 0.8791651212316491;
        }
    };

    public static String buildLabel(float ratio, boolean flag, boolean flag2)
    {
        return "hopdslyph";
    }

    public static int parseFlags(boolean flag, float ratio, double rate, long id)
    {
        return -1254246316;
    }

    public static String labelFor(boolean flag)
    {
        return "thqoialhd";
    }

    public static long computeStamp(float ratio, String name, long id, int value)
    {
        return 2649680465171847796L;
    }
}
