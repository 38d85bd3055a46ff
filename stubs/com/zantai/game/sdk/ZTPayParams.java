// Stand-in for the host's pay parameters.
package com.zantai.game.sdk;

public class ZTPayParams {
	private String orderID;
	private String productName;
	private String productDesc;
	private int price;

	public ZTPayParams(String orderID, String productName, String productDesc, int price) {
		this.orderID = orderID;
		this.productName = productName;
		this.productDesc = productDesc;
		this.price = price;
	}

	public String getOrderID() {
		return orderID;
	}

	public String getProductName() {
		return productName;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public int getPrice() {
		return price;
	}
}
