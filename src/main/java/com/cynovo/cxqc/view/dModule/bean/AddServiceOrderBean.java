/*
 * Carries one service order: the user, car, store and service time as strings, plus a list of
 * goods lines that each pair a goods id with a quantity. Callers fill it through the setters
 * before it is sent.
 */
package com.cynovo.cxqc.view.dModule.bean;

import java.util.List;

/** A service order, sent as the JSON body of orderApi/addServiceOrder. */
public class AddServiceOrderBean {
    private String userId;
    private String carNumber;
    private String serviceCar;
    private String carStore;
    /**
     * The service time is kept as a plain String, so nothing here checks its format.
     */
    private String serviceTime;
    /**
     * Stays null until setOrderItem is called. The setter stores the given list reference, so
     * later changes to that list show up here.
     */
    private List<OrderItem> orderItem;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getCarNumber() { return carNumber; }
    public void setCarNumber(String carNumber) { this.carNumber = carNumber; }
    public String getServiceCar() { return serviceCar; }
    public void setServiceCar(String serviceCar) { this.serviceCar = serviceCar; }
    public String getCarStore() { return carStore; }
    public void setCarStore(String carStore) { this.carStore = carStore; }
    public String getServiceTime() { return serviceTime; }
    public void setServiceTime(String serviceTime) { this.serviceTime = serviceTime; }
    public List<OrderItem> getOrderItem() { return orderItem; }
    public void setOrderItem(List<OrderItem> orderItem) { this.orderItem = orderItem; }

    /** One ordered service and how many. */
    public static class OrderItem {
        private String goodsId;
        /**
         * An int with no range check, so a zero or negative quantity is accepted as given.
         */
        private int quantity;

        /**
         * OrderItem has no setters, so an item's goods id and quantity are fixed once it is built.
         */
        public OrderItem(String goodsId, int quantity) {
            this.goodsId = goodsId;
            this.quantity = quantity;
        }

        public String getGoodsId() { return goodsId; }
        public int getQuantity() { return quantity; }
    }
}
