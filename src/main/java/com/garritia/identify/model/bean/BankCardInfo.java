/*
 * A mutable holder for one bank card result. Each value is stored and returned exactly as given,
 * with no check or conversion, and reads null until its setter runs.
 */
package com.garritia.identify.model.bean;

/**
 * 银行卡识别结果
 */
public class BankCardInfo extends BaseResult {

    /** bank_card_type: 0 unknown, 1 debit, 2 credit. */
    public enum BankCardType {
        /**
         * Ordinals follow this order (Unknown 0, Debit 1, Credit 2), so reordering the constants
         * changes any ordinal-based mapping.
         */
        Unknown, Debit, Credit
    }

    /**
     * Kept as a plain string exactly as set; no digit, length or checksum check happens here.
     */
    private String bankCardNumber;
    private String validDate;
    private String bankName;
    /**
     * Null until setBankCardType is called; this class never falls back to Unknown by itself.
     */
    private BankCardType bankCardType;
    private String holderHame;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public BankCardType getBankCardType() {
        return bankCardType;
    }

    public void setBankCardType(BankCardType bankCardType) {
        this.bankCardType = bankCardType;
    }

    public String getHolderHame() {
        return holderHame;
    }

    public void setHolderHame(String holderHame) {
        this.holderHame = holderHame;
    }
}
