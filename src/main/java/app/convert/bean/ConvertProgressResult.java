/*
 * Carries a conversion progress reply: a numeric code, a message, a token and a nested progress
 * record. The nested record holds a status string, a float progress, a count, a failure reason and
 * two url strings, one for the file and one for the PDF. Both levels print their fields through
 * toString, with the outer one embedding the inner text.
 */
package app.convert.bean;

import java.io.Serializable;

public class ConvertProgressResult implements Serializable {
    private int code;
    private String msg;
    private ConvertProgressBean result;
    /**
     * Held at the outer level beside code and msg, not inside the progress record.
     */
    private String token;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ConvertProgressBean getResult() {
        return result;
    }

    public String getToken() {
        return token;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(ConvertProgressBean result) {
        this.result = result;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Appends result through string concatenation, so a missing record prints as null rather than
     * throwing.
     */
    @Override
    public String toString() {
        return "ConvertProgressResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", token='" + token + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so each record belongs to an enclosing ConvertProgressResult
     * instance.
     */
    public class ConvertProgressBean implements Serializable {
        private int count;
        private String reason, fileurl, pdfurl, status;
        private float progress;

        public int getCount() {
            return count;
        }

        /**
         * The accessor pair is spelled FileUrl while the field is lowercase fileurl; both the
         * getter and the setter read and write that one field.
         */
        public String getFileUrl() {
            return fileurl;
        }

        public String getPdfurl() {
            return pdfurl;
        }

        public float getProgress() {
            return progress;
        }

        public String getReason() {
            return reason;
        }

        public String getStatus() {
            return status;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setFileUrl(String fileUrl) {
            this.fileurl = fileUrl;
        }

        public void setPdfurl(String pdfurl) {
            this.pdfurl = pdfurl;
        }

        public void setProgress(float progress) {
            this.progress = progress;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Prints status and progress first, then the urls, count and reason, in a different order
         * from the field declarations.
         */
        @Override
        public String toString() {
            return "ConvertProgressBean{" +
                    "status='" + status + '\'' +
                    ", progress=" + progress +
                    ", pdfurl='" + pdfurl + '\'' +
                    ", count=" + count +
                    ", reason='" + reason + '\'' +
                    ", fileurl='" + fileurl + '\'' +
                    '}';
        }
    }
}
