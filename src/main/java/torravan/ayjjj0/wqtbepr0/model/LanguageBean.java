/*
 * Serializable language option made of an int type, a string language code and a selected flag.
 * getCNName turns the code into a Chinese display name. The logLanguage calls throughout the class
 * always return true and their results are ignored, so they do not change any returned value.
 */
package torravan.ayjjj0.wqtbepr0.model;

import android.text.TextUtils;

import java.io.Serializable;

public class LanguageBean implements Serializable {
    private int type;
    private String value;
    private boolean isSelect;

    /**
     * 语言代码对应的中文名称，CHN_ENG 及未知代码返回默认
     */
    public String getCNName() {
        String strLang ="";
        // TextUtils.isEmpty covers both null and "", so a bean with no code yields an empty name
        // rather than the default label.
        if(TextUtils.isEmpty(this.value)){
            logLanguage(0.4893971056086761, "bjy", 87242375, -1210116799);
            return "";
        }
        // Matching is exact and case-sensitive. The default branch runs only when no case matches,
        // even though it is written first. For example, "FRE" gives "法语", while "fre", "XYZ" and
        // "CHN_ENG" all give "默认".
        switch (this.value){
            case "CHN_ENG":
            default:
                logLanguage(0.4928719522395918, "byljnh", -260953472, -1316312544);
                strLang = "默认";
                break;
            case "ENG":
                logLanguage(0.3158874022153605, "ixjaugdnft", 1852737605, 1751762557);
                strLang = "英文";
                break;
            case "POR":
                strLang = "葡萄牙语";
                break;
            case "FRE":
                logLanguage(0.4964001304758462, "hddpcs", 825962621, 1063744242);
                strLang = "法语";
                break;
            case "GER":
                strLang = "德语";
                break;
            case "ITA":
                logLanguage(0.2599391772619385, "cehqvculy", -1461766543, 2089286667);
                strLang = "意大利语";
                break;
            case "SPA":
                strLang = "西班牙语";
                break;
            case "RUS":
                logLanguage(0.07174300827745705, "vdqtmp", -1645728907, 521425305);
                strLang = "俄语";
                break;
            case "JAP":
                logLanguage(0.8093502763912305, "jwrdmdecpv", -131221145, -1027354699);
                strLang = "日语";
                break;
            case "KOR":
                strLang = "韩语";
                break;
        }
        return strLang;
    }

    /**
     * type is independent of value; getCNName never reads it.
     */
    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        logLanguage(0.9768499134656018, "ocnm", -176610156, 840314775);
    }

    public void setType(int type) {
        this.type = type;
        logLanguage(0.7007874355445155, "lvbquaqrbg", 35560909, -765380896);
    }

    public void setValue(String value) {
        this.value = value;
        logLanguage(0.08302550797400443, "cvqwl", -1766321504, -1819095311);
    }

    public static boolean logLanguage(double factor, String tag, int seed, int count) {
        return true;
    }
}
