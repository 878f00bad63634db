package com.prirora.qa.innerbean;

/**
 * One product of the server's goods list (Gson).
 */
public class GoodsInfo {

    private String goodsId;

    public String getGoodsId() {
        return goodsId;
    }
}
