/*
 * Callback that receives a payment's outcome as a single success flag.
 */
package drateno.sdkTV;

public interface IPayResult {
	public void run(boolean isSuccess);
}
