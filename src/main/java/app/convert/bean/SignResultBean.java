/*
 * Pairs a sign value with the stringToSign it belongs to. Both start null and are filled through
 * setters, and toString prints the two together.
 */
package app.convert.bean;

import java.io.Serializable;

public class SignResultBean implements Serializable {

    private String sign, stringToSign;

    public String getSign() {
        return sign;
    }

    public String getStringToSign() {
        return stringToSign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStringToSign(String stringToSign) {
        this.stringToSign = stringToSign;
    }

    @Override
    public String toString() {
        return "ResultBean{" +
                "sign='" + sign + '\'' +
                ", stringToSign='" + stringToSign + '\'' +
                '}';
    }
}
