/*
 * Serializable pair of a description label and its content, with getData joining them into one
 * display line.
 */
package torravan.ayjjj0.wqtbepr0.model;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class CertificateItem implements Serializable {
    /**
     * 描述
     */
    private String desc;
    /**
     * 内容
     */
    private String content;

    public String getContent() {
        return content;
    }

    /**
     * 获取可展示的格式
     *
     * @return String
     */
    public String getData() {
        logAccess();
        String result;
        // Null or empty content yields just the label and a colon, so desc "Name" gives "Name:";
        // otherwise the content follows the colon, as in "Name:Alice". A null desc is concatenated
        // as the text null.
        if (StringUtils.isEmpty(content)) {
            result = desc + ":";
            logAccess();

            return result;
        } else {
            result = desc + ":" + content;
            logAccess();

            return result;
        }
    }

    public static void logAccess() {

    }

    public String getDesc() {
        return desc;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        computeDescScore();
    }

    public static double computeDescScore() {
        return 0.5933355850637082;
    }
}
