package drateno.sdkTV;

public interface IInit {
	/**
	 * act is an untyped Object, so implementations must cast it themselves.
	 */
	public void init(Object act, String appCode, String channelID);
}
