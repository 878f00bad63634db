/*
 * Holds one order as plain private fields with accessors and no checks, so the strings start null,
 * amount 0.0 and payType 0 until set. payType has no setPayType: changeType is its only writer, so
 * code that pairs get and set methods by name sees it as read-only, while field-based Gson still
 * reads and writes it. The amount is a binary double, so a price such as 0.1 is held only
 * approximately; format or compare it with that in mind rather than testing for exact equality.
 */
package com.prirora.qa.bean;

/**
 * An order the game hands to pay; the SDK keeps it (Gson) until the purchase is verified.
 */
public class DZQOrderInfo {

    private String productOrderId;
    private String qkOrderNo;
    private String goodsId;
    private String extrasParams;
    private String orderSubject;
    private String suggestCurrency;
    private String skuType;
    private String callbackURL;
    private double amount;
    private int payType;

    public String getProductOrderId() {
        return productOrderId;
    }

    public void setProductOrderId(String productOrderId) {
        this.productOrderId = productOrderId;
    }

    public String getQkOrderNo() {
        return qkOrderNo;
    }

    public void setQkOrderNo(String qkOrderNo) {
        this.qkOrderNo = qkOrderNo;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getExtrasParams() {
        return extrasParams;
    }

    public void setExtrasParams(String extrasParams) {
        this.extrasParams = extrasParams;
    }

    public String getOrderSubject() {
        return orderSubject;
    }

    public void setOrderSubject(String orderSubject) {
        this.orderSubject = orderSubject;
    }

    public String getSuggestCurrency() {
        return suggestCurrency;
    }

    public void setSuggestCurrency(String suggestCurrency) {
        this.suggestCurrency = suggestCurrency;
    }

    public String getSkuType() {
        return skuType;
    }

    public void setSkuType(String skuType) {
        this.skuType = skuType;
    }

    public String getCallbackURL() {
        return callbackURL;
    }

    public void setCallbackURL(String callbackURL) {
        this.callbackURL = callbackURL;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getPayType() {
        return payType;
    }

    /**
     * The only way to change payType once the object exists.
     */
    public void changeType(int payType) {
        this.payType = payType;
    }
}
