/*
 * Starts a payment from untyped parameters and reports the outcome through an IPayResult callback.
 */
package drateno.sdkTV;

public interface IPay {
	public void pay(Object[] params, IPayResult callback);
}
