/*
 * Payment parameters for an order: app and partner ids, prepay id, package value, nonce, timestamp
 * and signature, all kept as strings exactly as received.
 */
package com.qualeria.culturalDaoLi.entity;

public class PayWxConfigInfo {
    public int status;
    public String msg;
    public Data data;

    public static class Data {
        public String orderId;
        public String appId;
        public String partnerId;
        public String prepayId;
        public String packageValue;
        public String nonceStr;
        public String timeStamp;
        public String sign;
    }
}
