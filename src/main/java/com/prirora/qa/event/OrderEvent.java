package com.prirora.qa.event;

/**
 * EventBus message of the order-status check: what happened to which order.
 */
public class OrderEvent {

    public final String type;
    public final String orderId;

    public OrderEvent(String type, String orderId) {
        this.type = type;
        this.orderId = orderId;
    }
}
