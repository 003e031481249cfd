package drateno.sdkTV;

public interface IInit {
	/**
	 * context is an untyped Object, so implementations must cast it themselves.
	 */
	public void init(Object context, String appID, String appKey);
}
