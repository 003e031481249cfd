// Stand-in for the Xiaomi game-center SDK's offline order (the billing service is not rebuilt here).
package com.xiaomi.gamecenter.sdk.entry;

public class MiBuyInfoOffline {
	private String cpOrderId;
	private String productCode;
	private int count;

	public void setCpOrderId(String cpOrderId) {
		this.cpOrderId = cpOrderId;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public void setCount(int count) {
		this.count = count;
	}

	@Override
	public String toString() {
		return "order " + cpOrderId + ": " + productCode + " x" + count;
	}
}
