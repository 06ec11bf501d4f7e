/*
 * Carries a token request reply: a numeric code, a message and a nested record whose only field is
 * the token string. Both levels print their fields through toString.
 */
package app.convert.bean;

import java.io.Serializable;

public class ConvertTokenResult implements Serializable {
    private int code;
    private String msg;
    private TokenBean result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public TokenBean getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(TokenBean result) {
        this.result = result;
    }

    /**
     * A null result prints as null; otherwise the nested TokenBean text appears inline.
     */
    @Override
    public String toString() {
        return "ConvertTokenResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so a TokenBean exists only with an enclosing ConvertTokenResult.
     */
    public class TokenBean implements Serializable {
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        @Override
        public String toString() {
            return "TokenBean{" +
                    "token='" + token + '\'' +
                    '}';
        }
    }
}
